package app.data

/** The name some view models import the API holder data.ApiService under. */
typealias ApiService = data.ApiService
