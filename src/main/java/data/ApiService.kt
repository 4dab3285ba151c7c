package data

import api.CourierApi

/**
 * The view models' and services' handle on the backend; kind tells who holds it (0 courier,
 * 1 location service, 2 orders).
 */
class ApiService(@JvmField val api: CourierApi, @JvmField val kind: Int)
