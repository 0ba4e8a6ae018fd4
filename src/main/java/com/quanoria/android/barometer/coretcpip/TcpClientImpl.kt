/*
 * Connects to a TCP server and exposes the lines it sends as a shared flow, alongside a
 * connection-status state flow. setConfig pushes a config into _config. dataFlow uses
 * flatMapLatest to swap in a fresh reading flow for each config. The reading flow opens a socket,
 * emits every line it reads, and moves the status through Connecting, Connected and
 * ConnectionError. Errors and long runs of end-of-stream reads restart the pipeline by emitting
 * null and then the same config again. The fields isRunning, mBufferIn and config are shared
 * between the collector and coroutines launched on externalScope.
 */
package com.quanoria.android.barometer.coretcpip

import com.quanoria.android.apps.webcam.coremodel.tcp.TcpConnectionStatus
import com.quanoria.android.apps.webcam.coremodel.tcp.TcpServerConfig
import android.util.Log
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.InetAddress
import java.net.Socket
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Singleton
class TcpClientImpl @Inject constructor(
    ioDispatcher: CoroutineDispatcher
) : TcpClient {

    // Uncaught exceptions in this scope are ignored
    private val externalScope = CoroutineScope(
        context = ioDispatcher + Job() + CoroutineExceptionHandler { _, _ -> }
    )

    /**
     * A null value stops the client. A StateFlow drops a value equal to its current one, so
     * re-sending the same config only reaches dataFlow if a null is emitted between the two.
     */
    private val _config: MutableStateFlow<TcpServerConfig?> = MutableStateFlow(null)
    private val _connectionStatusFlow = MutableStateFlow<TcpConnectionStatus>(
        TcpConnectionStatus.NotConnected
    )

    /**
     * When a new config arrives, flatMapLatest cancels the previous inner flow, and that
     * cancellation closes its socket through socketCloser. WhileSubscribed(5000) keeps the
     * upstream running for 5 s after the last subscriber leaves, and replay = 1 hands the latest
     * line to each new subscriber.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    override val dataFlow: Flow<String> = _config
        .flatMapLatest { newConfig: TcpServerConfig? ->
            flow<String> {
                if (newConfig == null) {
                    log("Data flow flat map merge config null")
                    config = null
                    stopClient()
                    emitAll(emptyFlow)
                } else {
                    log("Data flow flat map merge config not null")
                    // A changed config resets the status to NotConnected and waits 500 ms before
                    // reconnecting. An unchanged config goes straight to getTcpFlow, and
                    // getTcpFlow returns at once if a loop is still running.
                    if (newConfig.isDifferent(config)) {
                        log("Data flow config is different")
                        config = newConfig
                        stopClient()
                        delay(500)
                    }
                    log("Data flow flat map merge get config")
                    emitAll(getTcpFlow(newConfig))
                }
            }
        }
        .flowOn(Dispatchers.IO)
        .onStart { log("Data flow start") }
        .onCompletion { log("Data flow completion") }
        .catch { log("Data flow error") }
        .shareIn(
            scope = externalScope,
            started = SharingStarted.WhileSubscribed(5000),
            replay = 1
        )

    private val emptyFlow: Flow<String> = flow<String> { }

    override val connectionStatusFlow: Flow<TcpConnectionStatus> = _connectionStatusFlow
    override val currentConnectionStatus: TcpConnectionStatus get() = _connectionStatusFlow.value

    private var mBufferIn: BufferedReader? = null
    /**
     * Guards against a second reading loop. getTcpFlow sets it, and stopClient, reconnect and the
     * loop's finally block clear it.
     */
    private var isRunning: Boolean = false
    /**
     * Holds the time of the first null read in the current run of nulls, or 0 when no run is
     * active.
     */
    private var lastMessageNullTime: Long = 0
    private var reconnectJob: Job? = null
    private var isReconnecting: Boolean = false
    private var config: TcpServerConfig? = null

    override fun setConfig(config: TcpServerConfig) {
        // The emission runs on externalScope, so _config may not yet hold the value when setConfig
        // returns.
        externalScope.launch {
            _config.emit(value = config)
        }
    }

    private fun getTcpFlow(config: TcpServerConfig): Flow<String> =
        flow<String> {
            // Completes without emitting if a loop is already active or the config is empty.
            if (isRunning || config.isEmpty()) return@flow
            _connectionStatusFlow.emit(TcpConnectionStatus.Connecting)
            isRunning = true
            try {
                val serverAddr: InetAddress = InetAddress.getByName(config.ipAddress)
                val socket = Socket(serverAddr, config.port)
                // Closing the socket when the collector is cancelled ends a blocked read.
                val socketCloser = CoroutineScope(currentCoroutineContext()).launch {
                    try { awaitCancellation() } finally { socket.close() }
                }
                log("Run 4")
                try {
                    mBufferIn = BufferedReader(InputStreamReader(socket.getInputStream()))
                    log("Run 5555555 $isRunning")
                    while (isRunning) {
                        log("BUFFER_READ =======")
                        // readLine returns null at end of stream, and the loop then keeps polling.
                        // For example, the first null at t = 0 is recorded, and a null at t ≥
                        // 10000 ms triggers reconnect.
                        val incomeString = mBufferIn!!.readLine()
                        if (incomeString != null) {
                            lastMessageNullTime = 0
                            emit(value = incomeString)
                            // Connected is emitted only on the first line after a change of
                            // status, not on every line.
                            if (_connectionStatusFlow.value !is TcpConnectionStatus.Connected) {
                                _connectionStatusFlow.emit(TcpConnectionStatus.Connected(config))
                            }
                        } else {
                            val currentTime = System.currentTimeMillis()
                            if (lastMessageNullTime == 0L) lastMessageNullTime = currentTime
                            else if (currentTime - lastMessageNullTime >= 10000) {
                                lastMessageNullTime = 0
                                // reconnect clears isRunning, so this loop exits after the current
                                // pass.
                                reconnect()
                            }
                        }
                    }
                } catch (e: Exception) {
                    // Cancelling the collector closes the socket, which makes the read throw.
                    // ensureActive rethrows the cancellation here, so a cancel is not treated as a
                    // connection error.
                    currentCoroutineContext().ensureActive()
                    handleTcpException(e)
                } finally {
                    isRunning = false
                    socketCloser.cancel()
                    socket.close()
                }
            } catch (e: Exception) {
                currentCoroutineContext().ensureActive()
                handleTcpException(e)
            }
        }
            .onCompletion { log("Tcp flow completion") }

    private suspend fun handleTcpException(e: Exception) {
        // When the status is NotConnected it stays that way, but a retry is still scheduled.
        if (_connectionStatusFlow.value != TcpConnectionStatus.NotConnected) {
            _connectionStatusFlow.emit(value = TcpConnectionStatus.ConnectionError)
        }
        runReconnectJob(delay = 10000)
        log("Tcp error2 $e")
    }

    private fun reconnect() {
        log("Reconnect start")
        // Without a current config there is nothing to restart.
        val value = _config.value ?: return
        isRunning = false
        mBufferIn = null
        log("Reconnect start 2")
        externalScope.launch(Dispatchers.IO) {
            isReconnecting = true
            // The null runs stopClient in dataFlow. Emitting value after the 1 s pause then starts
            // a new reading flow.
            withContext(Dispatchers.Main) { _config.emit(null) }
            delay(1000)
            withContext(Dispatchers.Main) { _config.emit(value) }
            log("Reconnect end")
        }
    }

    private fun runReconnectJob(delay: Long) {
        log("Reconnect job")
        // Only the latest timer survives, so repeated errors schedule a single retry.
        reconnectJob?.cancel()
        reconnectJob = null
        reconnectJob = externalScope.launch {
            delay(delay)
            // The retry is skipped if, during the wait, the status changed to anything other than
            // ConnectionError.
            if (_connectionStatusFlow.value == TcpConnectionStatus.ConnectionError) {
                reconnect()
                log("Reconnect job done")
            }
        }
    }

    private suspend fun stopClient() {
        isRunning = false
        mBufferIn = null
        _connectionStatusFlow.emit(value = TcpConnectionStatus.NotConnected)
        log("Data flow stop client")
    }

    private fun log(message: String) {
        Log.d("TcpClient", message)
    }
}
