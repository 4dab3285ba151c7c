/*
 * Backs a courier profile screen. Each public method launches a coroutine in viewModelScope, calls
 * repository.api, and publishes the results through LiveData fields that the UI observes. Toggling
 * the status and uploading an image reload the courier info after a successful call. Logout clears
 * the stored session even when the server request fails. Statistics and info updates go through
 * enqueue, with a CallbackAdapter that holds this view model.
 */
package tj.teztar.deliver.ui.profile

import android.app.Application
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import data.ApiService
import callbacks.LogoutCallback
import app.common.SessionPreferences
import kotlinx.coroutines.launch
import app.ui.listeners.CallbackAdapter
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File
import tj.teztar.deliver.data.models.Balance
import tj.teztar.deliver.data.models.network.InfoResponse
import tj.teztar.deliver.data.models.network.StatsResponse

class ProfileViewModel(
  application: Application, private val repository: ApiService,
  val preferencesManager: SessionPreferences
) :
  ViewModel() {
  /**
   * Starts as "YEAR" and is the argument to getCourierStatistics. Setting it to null makes the !!
   * there throw inside the coroutine.
   */
  @JvmField val year: MutableLiveData<String?> = MutableLiveData<String?>("YEAR")

  val balance: MutableLiveData<Balance?> = MutableLiveData<Balance?>()
  /**
   * Read-only view of balance for observers.
   */
  val balanceView: LiveData<Balance?> = balance

  @JvmField val courierInfo: MutableLiveData<InfoResponse?> = MutableLiveData<InfoResponse?>()
  @JvmField val selectedStatus: MutableLiveData<StatsResponse?> = MutableLiveData<StatsResponse?>()

  @JvmField val profileImage: MutableLiveData<Boolean?> = MutableLiveData<Boolean?>()

  @JvmField val errorMessage: MutableLiveData<String?> = MutableLiveData<String?>()
  @JvmField val updateResult: MutableLiveData<Map<String?, String?>?> =
    MutableLiveData<Map<String?, String?>?>()
  @JvmField val loading: MutableLiveData<Boolean> = MutableLiveData<Boolean>()

  fun refreshCourierInfo() {
    // Set before the coroutine starts. Both the response path and the exception path reset it.
    loading.setValue(true)
    viewModelScope.launch {
      try {
        val response = repository.api.getCourierInfo()
        loading.setValue(false)
        if (response.isSuccessful) {
          courierInfo.setValue(response.body())
        } else {
          // A non-successful response reports its HTTP status message, not the body.
          errorMessage.setValue(response.message().toString())
        }
      } catch (e: Exception) {
        loading.setValue(false)
        errorMessage.setValue(e.message)
      }
    }
  }

  fun getBalance() {
    viewModelScope.launch {
      try {
        val response = repository.api.getBalance("YEAR")
        // The period sent is the literal "YEAR", not the year field. An empty successful body
        // makes !! throw, and the empty catch then leaves balance unchanged.
        if (response.isSuccessful) balance.setValue(response.body()!!.payload)
      } catch (e: Exception) {
      }
    }
  }

  fun getCourierStatistics() {
    viewModelScope.launch {
      // The reply goes to CallbackAdapter with 0 as its second argument.
      repository.api.getCourierStatistics(year.getValue()!!)
        .enqueue(CallbackAdapter(this@ProfileViewModel, 0))
    }
  }

  fun didSelectStatus(status: Boolean) {
    viewModelScope.launch {
      loading.setValue(true)
      try {
        // Sends the opposite of the flag, so status true becomes {"active": false}.
        val response = repository.api.setActive(mapOf<String, Boolean>("active" to !status))
        // Cleared before the reload, which shows loading again until courier info is back.
        loading.setValue(false)
        if (response.isSuccessful) refreshCourierInfo()
      } catch (e: Exception) {
        loading.setValue(false)
      }
    }
  }

  fun logout(onComplete: LogoutCallback) {
    viewModelScope.launch {
      try {
        repository.api.logout()
      } catch (e: Exception) {
      } finally {
        // In finally, so the session is cleared and the callback fires on success, on an HTTP
        // error or on an exception.
        preferencesManager.clearSession()
        onComplete.onLoggedOut()
      }
    }
  }

  fun onProfileImageSelected(uri: Uri) {
    viewModelScope.launch {
      try {
        loading.setValue(true)
        val builder = MultipartBody.Builder()
        builder.setType(MultipartBody.FORM)
        // The URI's path is read as a local file path. A null path throws and ends the upload in
        // the outer catch.
        val file = File(uri.path!!)
        var mediaType: MediaType? = null
        try {
          // If parsing fails, mediaType stays null and the part is built without a content type.
          mediaType = "image/jpeg".toMediaType()
        } catch (ex: IllegalArgumentException) {
        }
        builder.addFormDataPart("image", file.name, file.asRequestBody(mediaType))
        val multipartBody = builder.build()
        val response = repository.api.uploadProfileImage(multipartBody)
        if (response.isSuccessful) {
          refreshCourierInfo()
        }
      } catch (e: Exception) {
      } finally {
        // Runs after success, failure and exceptions alike.
        loading.setValue(false)
      }
    }
  }

  /**
   * Passes the fields to updateCourierInfo. The reply goes to CallbackAdapter with 1 as its second
   * argument.
   */
  fun updateCourierInfo(
    token: String?,
    surname: String?,
    name: String?,
    patronymic: String?,
    phone: String?,
    dateOfBirth: String?,
    password: String?
  ) {
    viewModelScope.launch {
      // `dateOfBirth` must be non-null.
      repository.api.updateCourierInfo(
        surname,
        name,
        patronymic,
        phone,
        dateOfBirth!!,
        password
      ).enqueue(CallbackAdapter(this@ProfileViewModel, 1))
    }
  }
}
