/*
 * Builds a Material alert dialog from a subclass's DialogData and reports how it closed as a
 * fragment result. show stores the caller's key in the arguments and shows the dialog once the
 * owner is STARTED. Every button and list item routes to onClick, which records the choice in
 * lastAction. On dismissal, onDismiss adds lastAction to createResultBundle's output and posts it
 * to the parent FragmentManager under that key, or Action.Other if nothing was clicked.
 */
package com.quanoria.android.apps.base.ui.lib.android.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStarted
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize
import logging.AdLogger
import tracking.AdSettings

abstract class BaseDialog : DialogFragment(), DialogInterface.OnClickListener {
    abstract val dialogData: DialogData
    protected var lastAction: Action = Action.Other
    /**
     * Filled in by show; read before that, the cast fails, and requireArguments throws if no
     * arguments exist.
     */
    val dialogKey: String get() = requireArguments().get(KEY_DIALOG_KEY) as String

    final override fun onClick(dialog: DialogInterface?, which: Int) {
        // Button constants are negative, while setItems reports the tapped item's position, so a
        // value such as 2 for the third item becomes ItemSelected(2).
        lastAction = when (which) {
            DialogInterface.BUTTON_POSITIVE -> Action.Positive
            DialogInterface.BUTTON_NEGATIVE -> Action.Negative
            DialogInterface.BUTTON_NEUTRAL -> Action.Neutral
            else -> Action.ItemSelected(which)
        }
    }

    final override fun dismiss() {
        // Any exception from the framework dismiss is swallowed, so dismissing at an awkward
        // moment cannot crash the caller.
        runCatching { super.dismiss() }
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (dialogData.shouldLogScreenView) {
            AdSettings.adLogger.logScreenView(dialogKey, this)
        }
    }

    /*
     * Set fragment result with lastAction
     * */
    final override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        val action = lastAction
        // By default this is the arguments Bundle itself, so the result also carries the dialog
        // key and any arguments the subclass set.
        val resultBundle = createResultBundle(action).apply { putParcelable(RESULT_ACTION, action) }
        parentFragmentManager.setFragmentResult(dialogKey, resultBundle)
    }

    override fun onResume() {
        super.onResume()
        // Applied on each resume, so neither outside touches nor back presses close the dialog.
        if (!dialogData.cancelable) {
            dialog?.setCanceledOnTouchOutside(false)
            isCancelable = false
        }
    }

    /**
     * Can be used to add additional arguments before [setFragmentResult]
     *
     * @param action the [Action] of this dialog
     * @return a [Bundle]
     * */
    open fun createResultBundle(action: Action): Bundle {
        return requireArguments()
    }

    /**
     * Can be used to provide a custom view for the dialog
     *
     * @param activity needed to inflate custom dialog
     * @return a view for custom dialog
     * */
    open fun createCustomView(activity: FragmentActivity): View? {
        return dialogData.viewId?.let { activity.layoutInflater.inflate(it, null) }
    }

    /**
     * Called once the lifecycle of this dialog has reached STARTED
     *
     * */
    open fun onDialogReady(dialog: Dialog) {}

    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val activity = requireActivity()
        val dialog = MaterialAlertDialogBuilder(activity).apply {
            val dialogData = dialogData
            val view = createCustomView(activity)
            view?.let(::setView)
            dialogData.title?.let(::setTitle)
            dialogData.message?.let(::setMessage)
            dialogData.positiveButton?.let { setPositiveButton(it, this@BaseDialog) }
            dialogData.negativeButton?.let { setNegativeButton(it, this@BaseDialog) }
            dialogData.neutralButton?.let { setNeutralButton(it, this@BaseDialog) }
            dialogData.items?.let { items -> setItems(items.toTypedArray(), this@BaseDialog) }
        }.create()
        // Runs onDialogReady once the fragment's own lifecycle is at least STARTED; the coroutine
        // ends with the fragment's lifecycle scope if that comes first.
        lifecycleScope.launch {
            lifecycle.withStarted {
                onDialogReady(dialog)
            }
        }
        return dialog
    }

    fun show(fragmentManager: FragmentManager, lifecycleOwner: LifecycleOwner, key: String) {
        // A visible dialog that is not being removed is left alone, and an instance that is added
        // but not showing is dismissed rather than added twice.
        if (dialog?.isShowing == true && !isRemoving) return
        if (isAdded) {
            AdLogger
                .shared
                .log("halo_base_ui", "Dialog $key tries to show but already added")
            dismiss()
            return
        }
        // Arguments must already be set, or requireArguments throws; storing the key there keeps
        // it with the fragment for dialogKey to read back.
        arguments = requireArguments().also { it.putString(KEY_DIALOG_KEY, key) }
        // The show transaction waits until the caller's lifecycle is STARTED.
        lifecycleOwner.lifecycleScope.launch {
            lifecycleOwner.withStarted {
                show(fragmentManager, key)
            }
        }
    }

    @Parcelize
    data class DialogData(
        val cancelable: Boolean = true,
        val title: String? = null,
        val message: String? = null,
        val positiveButton: String? = null,
        val negativeButton: String? = null,
        val neutralButton: String? = null,
        val items: List<String>? = null,
        @LayoutRes val viewId: Int? = null,
        val shouldLogScreenView: Boolean = true
    ) : Parcelable

    sealed interface Action : Parcelable {
        @Parcelize
        data object Positive : Action

        @Parcelize
        data object Negative : Action

        @Parcelize
        data object Neutral : Action

        @Parcelize
        data object Other : Action

        @Parcelize
        data class ItemSelected(val itemPosition: Int) : Action
    }

    companion object {
        private const val KEY_DIALOG_KEY = "baseDialogDialogKey"
        private const val RESULT_ACTION = "baseDialogAction"
    }
}
