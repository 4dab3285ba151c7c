package api

import okhttp3.MultipartBody
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import tj.teztar.deliver.data.authorization.AuthResponse
import tj.teztar.deliver.data.models.network.BalanceResponse
import tj.teztar.deliver.data.models.network.FirebaseTokenNewBody
import tj.teztar.deliver.data.models.network.InfoResponse
import tj.teztar.deliver.data.models.network.LocationSetBody
import tj.teztar.deliver.data.models.network.LoginBody
import tj.teztar.deliver.data.models.network.OrderInfoResponse
import tj.teztar.deliver.data.models.network.OrderStatusResponse
import tj.teztar.deliver.data.models.network.OrdersAllResponse
import tj.teztar.deliver.data.models.network.PutOrderStatusBody
import tj.teztar.deliver.data.models.network.StatsResponse
import tj.teztar.deliver.data.models.network.forgot.password.ForgotPasswordCheckOtpResponse
import tj.teztar.deliver.data.models.network.order.BaseOrderResponse
import tj.teztar.deliver.data.models.order.CourierStatusInOrder
import tj.teztar.deliver.ui.registration.ActionResponse
import tj.teztar.deliver.ui.registration.LoginResponse

/**
 * The courier backend, relative to the base URL .../api/courier/. Requests other than the auth/
 * ones need the bearer token (AuthInterceptor adds it) and get 401 without a valid one. Periods
 * are TODAY, YESTERDAY, WEEK, MONTH or YEAR.
 */
interface CourierApi {
    @POST("auth/login")
    suspend fun login(@Body body: LoginBody): Response<AuthResponse>

    /** Registration form; the SMS code is asked for afterwards with getOtp. */
    @FormUrlEncoded
    @POST("auth/register")
    fun register(
        @Field("last_name") lastName: String,
        @Field("first_name") firstName: String,
        @Field("email") gmail: String,
        @Field("patronymic") patronymic: String,
        @Field("phone") phoneNumber: String,
        @Field("password") password: String,
        @Field("birth_date") birthDate: String,
        @Field("fid") fid: Int,
        @Field("role_id") roleId: Int,
    ): Call<LoginResponse>

    /** Sends the registration SMS code to a registered phone. */
    @FormUrlEncoded
    @POST("auth/register/otp")
    fun getOtp(@Field("phone") phoneNumber: String): Call<ActionResponse>

    /** Sends a password-reset SMS code: {"phone"}. */
    @POST("auth/otp/send")
    suspend fun sendOtp(@Body body: Map<String, String>): Response<Unit>

    /** Checks the last code sent to the phone: {"phone","otp"}; the reply carries the nonce. */
    @POST("auth/otp/check")
    suspend fun checkOtp(@Body body: Map<String, String>): Response<ForgotPasswordCheckOtpResponse>

    /** {"nonce","password","confirm_password"}; signs in with the new password. */
    @POST("auth/password/reset")
    suspend fun resetPassword(@Body body: Map<String, String?>): Response<AuthResponse>

    @POST("auth/logout")
    suspend fun logout(): Response<Unit>

    @GET("info")
    suspend fun getCourierInfo(): Response<InfoResponse>

    /** The courier's own status: {"courier_status"}. */
    @GET("status")
    suspend fun getStatus(): Response<CourierStatusInOrder>

    /** {"active": true|false}. */
    @PUT("active")
    suspend fun setActive(@Body body: Map<String, Boolean>): Response<Unit>

    @FormUrlEncoded
    @PUT("info")
    fun updateCourierInfo(
        @Field("last_name") lastName: String?,
        @Field("first_name") firstName: String?,
        @Field("patronymic") patronymic: String?,
        @Field("phone") phone: String?,
        @Field("birth_date") birthDate: String,
        @Field("password") password: String?,
    ): Call<InfoResponse>

    /** One part, the photo; it is served back at the image host under Info.image.name. */
    @POST("image")
    suspend fun uploadProfileImage(@Body body: MultipartBody): Response<Unit>

    @GET("balance")
    suspend fun getBalance(@Query("period") period: String): Response<BalanceResponse>

    @GET("statistics")
    fun getCourierStatistics(@Query("period") period: String): Call<StatsResponse>

    /** The courier's orders on the way, grouped by parent order. */
    @GET("orders/active")
    suspend fun getActiveOrders(): Response<BaseOrderResponse>

    /** Orders waiting for a courier to accept, grouped by parent order. */
    @GET("orders/available")
    suspend fun getAvailableOrders(): Response<BaseOrderResponse>

    @GET("orders/{id}")
    suspend fun getOrderInfo(@Path("id") orderId: String): Response<OrderInfoResponse>

    /** Moves one order on: COURIER_ACCEPTED_ORDER accepts it, then the courier statuses in turn. */
    @PUT("orders/status")
    suspend fun updateOrderStatus(@Body body: PutOrderStatusBody): Response<OrderStatusResponse>

    /** Delivered orders, newest first. */
    @GET("orders/history")
    suspend fun getOrders(@Query("page") page: Int, @Query("size") size: Int): Response<OrdersAllResponse>

    @POST("firebase/token")
    suspend fun sendFirebaseToken(@Body body: FirebaseTokenNewBody): Response<Unit>

    @POST("location")
    suspend fun setLocation(@Body body: LocationSetBody): Response<Unit>
}
