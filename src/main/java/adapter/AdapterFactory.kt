package adapter

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken

/**
 * Type adapter factory registered on the backend's Gson. It declines every type, so Gson's own
 * adapters read each model (missing keys stay null, as ApiError and ApiInfo note).
 */
class AdapterFactory : TypeAdapterFactory {
    override fun <T : Any?> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? = null
}
