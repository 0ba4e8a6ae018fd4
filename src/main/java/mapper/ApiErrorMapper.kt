package mapper

import com.quanoria.android.apps.tracker.coremodel.base.CommonFailure
import com.quanoria.android.apps.tracker.coremodel.base.Failure
import com.quanoria.android.apps.tracker.corenetwork.model.ApiError

/** The backend's error body as a failure: its code 404 is NotFound, any other a server error. */
fun ApiError.toFailure(): Failure = when (code) {
    404 -> CommonFailure.NotFound
    else -> CommonFailure.ServerError
}
