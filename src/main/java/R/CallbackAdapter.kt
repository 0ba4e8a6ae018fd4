/*
 * Adapts one target object to many callback interfaces: each override casts target to the type
 * that callback needs, and tag picks the branch in convert and onGoogleSignInResult. The longest
 * path, loadRuleFiles, reads a binary weights file into named float tensors and renames their keys
 * through RuleModel's mapping. It then builds one RuleModel and hands each ModelTask's rule file
 * to a new TaggedCallback, downloading the file first when it is absent. The Google sign-in path
 * turns an activity result into a Success or Failure sent through the channel held in target. The
 * remaining overrides pass results, dialog actions, frames or payloads on to target, unchanged or
 * lightly wrapped.
 */
package R

import android.content.Context
import android.os.Bundle
import android.util.Log
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.C0_2
import auth.GoogleSignInHelper
import camera.CameraSettings
import com.quanoria.android.apps.base.ui.lib.android.dialog.BaseDialog
import com.quanoria.android.apps.tracker.coremodel.base.CommonFailure
import com.quanoria.android.barometer.parkresorts.details.ResortDetailsCallback
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.firebase.sessions.E
import com.google.firebase.sessions.F_2
import common.TaggedCallback
import conversion.AsyncConverter
import conversion.Converter
import conversion.Mapper
import download.DownloadCallback
import download.FileDownloadTask
import features.FeatureCallback
import futures.ListenableResult
import java.io.DataInputStream
import java.io.File
import java.io.FileInputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Arrays
import kotlinx.coroutines.channels.l_2
import listeners.ResultListener
import listeners.ValueListener
import loadstate.DataError
import loadstate.DataLoaded
import ml.FloatTensor
import ml.ModelStore
import ml.ModelTask
import ml.RuleModel
import org.json.JSONObject
import org.osmdroid.tileprovider.modules.p
import payload.Payload
import preview.TextureFrameView
import reports.ReportRecord
import results.Failure
import results.Success
import safety.CrashGuard
import support.ContextInitializer
import taskutil.TaskUtils
import tasks.CompletionListener
import tasks.ResultTask
import tasks.TaskContinuation
import tasks.TaskHandle

/**
 * Holds no state beyond target and tag; a cast throws ClassCastException when target does not
 * match the method being called.
 */
class CallbackAdapter(
    val target: Any,
    val tag: Int
) : Converter, AsyncConverter, ResultListener, ValueListener, Mapper,
    DownloadCallback, FeatureCallback, CompletionListener, TaskContinuation {

    /**
     * Ignores the input and returns the j property of target, read on every call.
     */
    override fun apply(input: Any?): ListenableResult =
        (target as androidx.camera.core.b_2).j

    /**
     * Tag 1 stores a camera value in the shared CameraSettings singleton; any other tag serialises
     * a session event to UTF-8 bytes.
     */
    override fun convert(value: Any?): Any? = when (tag) {
        1 -> {
            val cameraValue = value as androidx.camera.core.b_2
            val settings = CameraSettings.INSTANCE
            settings.cameraConfig = cameraValue
            // Runs on every tag-1 conversion, after the camera value is stored, with target cast
            // to Context.
            ContextInitializer.initialize(target as Context)
            settings
        }
        else -> {
            val sessionEvent = value as E
            val encoded = F_2.b.C(sessionEvent)
            Log.d(
                "EventGDTLogger",
                "Session Event Type: " + sessionEvent.a.name
            )
            // The encoded string is logged only by event type name, then returned as UTF-8 bytes.
            encoded.toByteArray(Charsets.UTF_8)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun loadRuleFiles(file: File) {
        // target must be the list of tasks that will share the model built from this file.
        val tasks = target as ArrayList<ModelTask>
        // File layout: little-endian header length, JSON of tensor shapes, then little-endian float data
        val weights: HashMap<String, FloatTensor>? = run parse@{
            if (CrashGuard.isDisabled(ModelStore::class.java)) {
                return@parse null
            }
            try {
                val stream = FileInputStream(file)
                val available = stream.available()
                val dataStream = DataInputStream(stream)
                val bytes = ByteArray(available)
                dataStream.readFully(bytes)
                dataStream.close()
                // Fewer than 4 bytes cannot hold the header length.
                if (available < 4) {
                    return@parse null
                }
                val header = ByteBuffer.wrap(bytes, 0, 4)
                header.order(ByteOrder.LITTLE_ENDIAN)
                val jsonLength = header.int
                // Tensor data starts right after the JSON; a header value of 20 puts the first
                // tensor at byte 24.
                var offset = jsonLength + 4
                if (available < offset) {
                    return@parse null
                }
                val json = JSONObject(String(bytes, 4, jsonLength, Charsets.UTF_8))
                val names = json.names()
                val length = names.length()
                val keys = arrayOfNulls<String>(length)
                for (i in 0 until length) {
                    keys[i] = names.getString(i)
                }
                // Sorting fixes the order in which tensors are read from the data section, because
                // JSON object names carry no guaranteed order, so the file must lay tensors out in
                // sorted key order.
                if (length > 1) {
                    Arrays.sort(keys)
                }
                val result = HashMap<String, FloatTensor>()
                for (key in keys) {
                    if (key == null) {
                        continue
                    }
                    val shapeArray = json.getJSONArray(key)
                    val shape = IntArray(shapeArray.length())
                    // count is the product of the dimensions, so shape [2, 3] gives 6 floats or 24
                    // bytes, and an empty shape gives 1.
                    var count = 1
                    for (j in shape.indices) {
                        shape[j] = shapeArray.getInt(j)
                        count *= shape[j]
                    }
                    val byteCount = count * 4
                    val end = offset + byteCount
                    // A tensor running past the end rejects the whole file, not just that key.
                    if (end > available) {
                        return@parse null
                    }
                    val buffer = ByteBuffer.wrap(bytes, offset, byteCount)
                    buffer.order(ByteOrder.LITTLE_ENDIAN)
                    val tensor = FloatTensor(shape)
                    buffer.asFloatBuffer().get(tensor.data, 0, count)
                    result[key] = tensor
                    // Each tensor's data follows the previous one directly, with no padding.
                    offset = end
                }
                result
            } catch (e: Exception) {
                null
            } catch (e: Throwable) {
                CrashGuard.handle(ModelStore::class.java, e)
                null
            }
        }
        val renamed: HashMap<String, FloatTensor>? = if (weights != null) {
            run rename@{
                val result = HashMap<String, FloatTensor>()
                // When the RuleModel guard is disabled or reading the mapping throws, the mapping
                // is null and every key passes through unchanged.
                val keyMapping: Map<String, String>? = if (!CrashGuard.isDisabled(RuleModel::class.java)) {
                    try {
                        RuleModel.weightKeyMapping
                    } catch (e: Throwable) {
                        CrashGuard.handle(RuleModel::class.java, e)
                        null
                    }
                } else {
                    null
                }
                for (entry in weights.entries) {
                    var key = entry.key
                    if (keyMapping != null && keyMapping.containsKey(entry.key)) {
                        // A mapped key whose replacement is null aborts the rename, and so the
                        // whole load.
                        key = keyMapping[entry.key] ?: return@rename null
                    }
                    result[key] = entry.value
                }
                result
            }
        } else {
            null
        }
        val model: RuleModel? = if (renamed != null) {
            try {
                // A constructor exception leaves model null, and no task is handed a rule file.
                RuleModel(renamed)
            } catch (e: Exception) {
                null
            }
        } else {
            null
        }
        if (model != null) {
            for (task in tasks) {
                // For a task named abc with version 3, the rule file is abc_3_rule in the
                // ModelStore directory.
                val fileName = "${task.name}_${task.versionId}_rule"
                val callback = TaggedCallback(16, task, model)
                val ruleFile = File(ModelStore.directory(), fileName)
                val ruleUri = task.ruleUri
                // A missing file with a known URI is downloaded, and the callback goes to the
                // download task instead of being called here; otherwise the callback gets the
                // local file directly, even when no URI is set and the file does not exist.
                if (ruleUri != null && !ruleFile.exists()) {
                    FileDownloadTask(ruleUri, ruleFile, callback).execute()
                    continue
                }
                callback.loadRuleFiles(ruleFile)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onGoogleSignInResult(activityResult: Any?) {
        when (tag) {
            // Tag 5 forwards the raw result to the function held in target's value, without
            // checking it.
            5 -> ((target as C0_2<*>).value as (Any?) -> Any?).invoke(activityResult)
            else -> {
                val result = activityResult as ActivityResult
                val resultCode = result.resultCode
                // target is the channel that gets exactly one Success or Failure on each path
                // below, followed by i(null).
                val channel = target as l_2<Any?>
                val intent = result.data
                // -1 is Activity.RESULT_OK; any other result code ends in failure.
                if (resultCode == -1) {
                    try {
                        val acct = GoogleSignInHelper.signedInAccountFromIntent(intent)
                            .requireResult() as GoogleSignInAccount
                        val lastTime = System.currentTimeMillis() / 1000
                        // The token is sent only when the account's X exceeds the current epoch
                        // second by more than 300: at a current time of 1000, X must be above
                        // 1300.
                        if (lastTime < (acct.X - 300)) {
                            val idToken = acct.H
                            if (idToken != null) {
                                channel.k(Success(idToken))
                                channel.i(null)
                                return
                            }
                        }
                        // Reached when that check fails or H is null.
                        println("======= google er1 ${acct.L}")
                        channel.k(Failure(CommonFailure.GoogleError))
                        channel.i(null)
                    } catch (e: Exception) {
                        println("======= google er2 ${e.localizedMessage}")
                        channel.k(Failure(CommonFailure.GoogleError))
                        channel.i(null)
                    }
                } else {
                    println("======= google er3 $resultCode")
                    // Each extra of the returned intent is printed before the failure is sent.
                    intent?.extras?.keySet()
                        ?.forEach { key ->
                            println("======= google er3 key $key val ${intent.extras?.get(key)}")
                        }
                    channel.k(Failure(CommonFailure.GoogleError))
                    channel.i(null)
                }
            }
        }
    }

    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override fun onDialogAction(tag: String, bundle: Bundle) {
        // The Action stored under baseDialogAction is passed to target together with the same
        // bundle.
        bundle.get("baseDialogAction")
            .let { it as BaseDialog.Action }.let { action ->
                (target as (action: BaseDialog.Action, bundle: Bundle) -> Unit).invoke(
                    action, bundle
                )
            }
    }

    override fun onResortsLoaded(it: TaskHandle) {
        val callback = target as ResortDetailsCallback
        if (it.isSuccessful()) {
            // A successful task with a null result still gives DataLoaded with an empty list.
            callback.invoke(
                DataLoaded((it.result() as List<*>?) ?: emptyList<Any?>())
            )
        } else {
            // A failure without an exception is reported as a bare IllegalArgumentException, so
            // DataError always has a cause.
            callback.invoke(
                DataError(it.exception() ?: IllegalArgumentException())
            )
        }
    }

    override fun logAppEvent(isImplicit: Boolean) {
        // target is the id; nothing happens unless isImplicit is true.
        val id = target as String
        if (isImplicit) {
            try {
                val record = ReportRecord(id)
                // The record is passed on only when both parts are non-null, and any exception,
                // including one from the ReportRecord constructor, is swallowed.
                if (record.firstPart != null && record.secondPart != null) {
                    p.C(record.id, record.toString())
                }
            } catch (e: Exception) {
            }
        }
    }

    override fun waitForNextFrame(completer: androidx.concurrent.futures.b_2): Any {
        (target as TextureFrameView).nextFrameCompleter.set(completer)
        return "textureViewImpl_waitForNextFrame"
    }

    /**
     * Ignores the input and returns a task already completed with target as its payload.
     */
    override fun transform(it: Any?): ResultTask = TaskUtils.completedWith(target as Payload)
}
