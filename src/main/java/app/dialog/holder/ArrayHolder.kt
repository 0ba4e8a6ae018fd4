/*
 * Holds one untyped data object plus a size and a kind tag, and each method reads them for a
 * different role: dialog parameters with a theme, a growing char buffer, a duplicate-free long
 * array, a complication field bundle, a billing request or an encoding descriptor. The
 * constructors pick the role: the Context ones store DialogParams with kind 12, the Int one stores
 * a Bundle with kind 9, and the list ones use kind 5. Every method casts data to the type its role
 * needs, so calling a method of another role fails with a ClassCastException. For the array roles,
 * size counts used slots, not capacity.
 */
package app.dialog.holder

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.os.Parcelable
import android.support.wearable.complications.ComplicationData
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.ListAdapter
import androidx.appcompat.app.AlertController.RecycleListView
import androidx.core.view.d0_2
import androidx.fragment.app.DialogFragment
import app.accessibility.ViewCommand
import app.alertdialog.ChoiceItemAdapter
import app.alertdialog.DialogParams
import app.alertdialog.ItemClickListener
import app.alertdialog.MultiChoiceClickListener
import app.alertdialog.MultiChoiceItemAdapter
import app.alertdialog.ThemedAlertDialog
import app.parcel.BinderInterfaceProxy
import app.proto.ProtobufDescriptor
import com.google.android.gms.internal.play_billing.Q1_2
import com.google.android.gms.internal.play_billing.R1_2
import com.google.android.gms.internal.play_billing.S1_2
import com.google.android.gms.internal.play_billing.T1_2
import com.google.android.gms.internal.play_billing.T_2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.firebase.encoders.proto.Protobuf.IntEncoding

open class ArrayHolder : ViewCommand {
    // Selects which role this holder plays; data and size are interpreted accordingly.
    @JvmField
    var _kind = 0
    @JvmField
    var data: Any? = null
    /**
     * Used length for the array roles, the unresolved theme id for kind 12, the complication type
     * for kind 9, and the request type for requestBillingOverride.
     */
    @JvmField
    var size = 0

    /**
     * Resolves theme 0 and hands the result to the themed constructor, which resolves it once more
     * before wrapping the context.
     */
    constructor(c: Context) : this(c, ThemedAlertDialog.resolveDialogTheme(c, 0)) {
        _kind = 12
    }

    constructor(c: Context, i: Int) {
        // The wrapped context carries the theme into every view DialogParams inflates, while size
        // keeps the id i that createAlertDialog passes to ThemedAlertDialog.
        val themedContext = ContextThemeWrapper(c, ThemedAlertDialog.resolveDialogTheme(c, i))
        _kind = 12
        data = DialogParams(themedContext)
        size = i
    }


    /**
     * Sends the package name, a flow name picked by size, and completer wrapped as a callback
     * binder to the billing service. Any exception, including a missing service or a failed cast,
     * logs a billing result and hands 0 to the completer.
     */
    fun requestBillingOverride(completer: R1_2) {
        val client = this.data as BillingListener
        val type = this.size
        try {
            // Throwing here sends a missing service into the same catch branch as a failed
            // transaction.
            if (client.service == null) {
                throw NullPointerException()
            }
            val service = client.service
            val packageName = client.context.packageName
            // Example: size 6 sends "START_CONNECTION"; any unlisted value, such as 1, falls back
            // to "QUERY_SKU_DETAILS_ASYNC".
            val str = when (type) {
                2 -> "LAUNCH_BILLING_FLOW"
                3 -> "ACKNOWLEDGE_PURCHASE"
                6 -> "START_CONNECTION"
                7 -> "QUERY_PRODUCT_DETAILS_ASYNC"
                else -> "QUERY_SKU_DETAILS_ASYNC"
            }

            val callback = IndexedLambda(completer);
            val proxy: BinderInterfaceProxy = service as com.google.android.gms.internal.play_billing.f_2
            val parcel = proxy.obtainParcel()
            parcel.writeString(packageName)
            parcel.writeString(str)
            parcel.writeStrongBinder(callback)
            try {
                // Flag 1 is IBinder.FLAG_ONEWAY, so the call returns without waiting and no reply
                // parcel is needed; results arrive through the callback.
                proxy.remote.transact(1, parcel, null, 1)
            } finally {
                // Recycling in finally returns the parcel even when transact throws.
                parcel.recycle()
            }
        } catch (e: Exception) {
            client.logBillingResult(107, 28, BillingMessages.errorResult)
            T_2.h("BillingClientTesting", "An error occurred while retrieving billing override.", e)
            // Completes the pending future with 0.
            val result: Int = 0
            completer.d = true
            val future: T1_2? = completer.b
            if (future != null) {
                val delegate: S1_2 = future.H
                // The completer's three references are cleared only when this call returns true.
                if (Q1_2.Q.F(delegate, null, result)) {
                    Q1_2.d(delegate)
                    completer.a = null
                    completer.b = null
                    completer.c = null
                }
            }
        }
    }

    /**
     * Kind 11 builds text from the first size chars and ignores spare capacity: a 16-slot buffer
     * with size 3 gives a 3-char string.
     */
    override fun toString(): String {
        return when (_kind) {
            11 -> {
                val list = data as CharArray
                val ret = StringBuilder(size)
                for (index in 0 until size) {
                    ret.append(list[index])
                }
                ret.toString()
            }

            else -> super.toString()
        }
    }


    constructor(data: Any?, size: Int, kind: Int) {
        _kind = kind
        this.data = data
        this.size = size
    }

    
    /**
     * Sets the same fields as the previous constructor; the swapped order of size and data gives
     * it a distinct signature.
     */
    constructor(size: Int, data: Any?, kind: Int) {
        this._kind = kind
        this.size = size
        this.data = data
    }

    /**
     * The Byte argument is ignored; it only sets this signature apart from the Int constructor,
     * and leaves data null and size 0.
     */
    constructor(kind: Int, par: Byte) {
        this._kind = kind
    }

    /**
     * Wraps the given list as is, with size 0.
     */
    constructor(list: ArrayList<*>) {
        this._kind = 5
        this.size = 0
        this.data = list
    }

    /**
     * Holds a one-element list whose only entry is null, so size is 1.
     */
    constructor() {
        this._kind = 5
        this.size = 1
        this.data = mutableListOf<Any?>(null).toList()

    }

    /**
     * Builds complication fields for the given type; types 7 and 4 also get IMAGE_STYLE set to 1
     * by default.
     */
    constructor(type: Int) {
        this._kind = 9
        this.size = type
        val bundle = Bundle()
        this.data = bundle
        if (type == 7 || type == 4) {
            ComplicationData.a(type, "IMAGE_STYLE")
            bundle.putInt("IMAGE_STYLE", 1)
        }
    }

    /**
     * Copies each field set in DialogParams onto the dialog's controller, and where the controller
     * already has the matching view, updates that view too.
     */
    fun createAlertDialog(): ThemedAlertDialog {
        val p = data as DialogParams
        val dialog = ThemedAlertDialog(p.context, size)
        val alert = dialog.controller

        // A custom title view replaces both title and icon, so neither is applied.
        if (p.customTitleView != null) {
            alert.customTitleView = p.customTitleView
        } else {
            if (p.title != null) {
                alert.title = p.title
                if (alert.titleView != null) {
                    alert.titleView!!.setText(p.title)
                }
            }
            if (p.icon != null) {
                alert.icon = p.icon
                if (alert.iconView != null) {
                    alert.iconView!!.visibility = View.VISIBLE
                    alert.iconView!!.setImageDrawable(p.icon)
                }
            }
        }
        if (p.message != null) {
            alert.message = p.message
            if (alert.messageView != null) {
                alert.messageView!!.text = p.message
            }
        }
        if (p.positiveButtonText != null) {
            alert.setButton(
                DialogInterface.BUTTON_POSITIVE,
                p.positiveButtonText,
                p.positiveButtonListener as DialogInterface.OnClickListener?
            )
        }
        if (p.negativeButtonText != null) {
            alert.setButton(DialogInterface.BUTTON_NEGATIVE, p.negativeButtonText, p.negativeButtonListener as DialogInterface.OnClickListener?)
        }
        if (p.neutralButtonText != null) {
            alert.setButton(DialogInterface.BUTTON_NEUTRAL, p.neutralButtonText, p.neutralButtonListener)
        }
        // The list is built only when items or an adapter were given.
        if (p.items != null || p.adapter != null) {
            val listView = p.inflater.inflate(alert.listLayout, null) as RecycleListView
            // Multi-choice ignores p.adapter and builds its adapter from items.
            val adapter = if (p.isMultiChoice) {
                MultiChoiceItemAdapter(
                    p,
                    p.context,
                    alert.multiChoiceItemLayout,
                    p.items,
                    listView
                )
            } else {
                val layout = if (p.isSingleChoice) alert.singleChoiceItemLayout else alert.listItemLayout
                // In single-choice and plain lists, the caller's adapter takes precedence over
                // items.
                p.adapter ?: ChoiceItemAdapter(
                    p.context, layout, android.R.id.text1, p.items
                )
            }
            alert.adapter = adapter as ListAdapter
            alert.checkedItem = p.checkedItem
            // When both listeners are set, only the item click listener is attached.
            if (p.onClickListener != null) {
                listView.setOnItemClickListener(ItemClickListener(p, alert))
            } else if (p.onCheckboxClickListener != null) {
                listView.setOnItemClickListener(MultiChoiceClickListener(p, listView, alert))
            }
            // 1 and 2 are ListView's single and multiple choice modes.
            if (p.isSingleChoice) {
                listView.choiceMode = 1
            } else if (p.isMultiChoice) {
                listView.choiceMode = 2
            }
            alert.listView = listView
        }
        if (p.view != null) {
            alert.view = p.view
            alert.viewSpacingSpecified = false
        }
        // Cancel behaviour is set here regardless of p: cancelable, cancelled by outside touch,
        // and with no cancel or dismiss listener.
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setOnCancelListener(null)
        dialog.setOnDismissListener(null)

        if (p.onKeyListener != null) {
            dialog.setOnKeyListener(p.onKeyListener)
        }
        return dialog
    }

    fun setPositiveButton(text: CharSequence?, listener: DialogInterface.OnClickListener?) {
        val p = this.data as DialogParams
        p.positiveButtonText = text
        // A listener that is not a DialogFragment makes this cast throw.
        p.positiveButtonListener = listener as DialogFragment?
    }

    /**
     * Passes size to the bottom sheet behaviour in data and reports the click as handled.
     */
    override fun onClick(view: View): Boolean {
        (this.data as BottomSheetBehavior<*>).I(this.size)
        return true
    }

    /**
     * Grows only when capacity does not exceed the needed length; an exact fit still grows.
     * Example: capacity 8, oldSize 5, sizeDiff 3 gives 8 > 8 false, so the buffer becomes max(10,
     * 8) = 10 chars.
     */
    fun ensureCapacity(oldSize: Int, sizeDiff: Int) {
        val buffer = data as CharArray
        if (buffer.size > oldSize + sizeDiff) return

        val newCapacity = maxOf(oldSize * 2, oldSize + sizeDiff)
        data = buffer.copyOf(newCapacity)
    }

    /**
     * Appends t after the used chars, growing the buffer first. Example: size 3 and "ab" writes
     * slots 3 and 4, and size becomes 5.
     */
    fun appendText(t: String) {

        val length  =t.length

        if (length == 0) {
            return
        }

        ensureCapacity(size, length)



        t.toCharArray(data as CharArray, size, 0, length)

        size += length

    }

    /**
     * Linear scan over the used slots only; spare capacity is never compared.
     */
    fun containsLong(value: Long): Boolean {
        for (i in 0 until this.size) {
            if ((this.data as LongArray)[i] == value) {
                return true
            }
        }
        return false
    }

    /**
     * A null value removes the key, a String is stored as a string, and anything else as a
     * Parcelable; the type and key go to ComplicationData.a first.
     */
    fun putValue(s: String, v: Parcelable?) {
        ComplicationData.a(this.size, s)
        val bundle = data as Bundle
        if (v == null) {
            bundle.remove(s)
        } else if ((v as Any) is String) {
            bundle.putString(s, v as Any as String)
        } else {
            bundle.putParcelable(s, v)
        }
    }

    /**
     * Keeps the array duplicate-free: a value already present is ignored. Growth is max(size + 1,
     * capacity × 2), so an empty array grows to 1 slot, then 2, then 4.
     */
    fun append2(value: Long) {
        if (this.containsLong(value)) {

            return
        }

        if (size >= (data as LongArray).size) {
            val newCapacity = maxOf(size + 1, (data as LongArray).size * 2)
            data = (data as LongArray).copyOf(newCapacity)
        }

        (data as LongArray)[size] = value
        size++



    }


    companion object {
        @JvmStatic
        fun create(): ArrayHolder {
            // Kind 8 with size 0; data then holds the default integer encoding that toArray reads.
            val holder = ArrayHolder(8, 0.toByte())
            holder.data = IntEncoding.DEFAULT
            return holder
        }
    }

    /**
     * Checks that every field listed for type size is in the bundle, then wraps this builder in
     * ComplicationData. The two burn-in checks sit inside the loop, so they run once per required
     * field and only when the type lists one.
     */
    fun build(): ComplicationData {
        for (str in ComplicationData.L[size]) {
            if (!(data as android.os.Bundle).containsKey(str)) {
                throw java.lang.IllegalStateException(
                    StringBuilder("Field ").append(str).append(" is required for type ").append(size).toString()
                )
            }
            if ((data as android.os.Bundle).containsKey("ICON_BURN_IN_PROTECTION") && !(data as android.os.Bundle).containsKey(
                    "ICON"
                )
            ) {
                throw java.lang.IllegalStateException("Field ICON must be provided when field ICON_BURN_IN_PROTECTION is provided.")
            }
            if ((data as android.os.Bundle).containsKey("SMALL_IMAGE_BURN_IN_PROTECTION") && !(data as android.os.Bundle).containsKey(
                    "SMALL_IMAGE"
                )
            ) {
                throw java.lang.IllegalStateException("Field SMALL_IMAGE must be provided when field SMALL_IMAGE_BURN_IN_PROTECTION is provided.")
            }
        }
        return ComplicationData(this)
    }

    /**
     * Shifts later elements left by one; an index at or past size does nothing. Example: [a, b, c,
     * d] with removeAt(1) becomes [a, c, d, d] with size 3; the last slot keeps its old value.
     */
    fun removeAt(index: Int) {
        var i: Int = index
        if (i < this.size) {
            val length = this.size - 1
            while (i < length) {
                val array = this.data as LongArray
                val next = i + 1
                array[i] = array[next]
                i = next
            }
            this.size--
        }
    }


    /**
     * Offers the char buffer to a shared pool under its lock; the buffer is added only while the
     * pool's char total plus its length stays under the limit, and is dropped otherwise.
     */
    fun recycle() {
        val pool: d0_2 = kotlinx.serialization.json.internal.c_2.L
        val chars = data as CharArray

        synchronized(pool) {
            if (pool.c + chars.size < kotlinx.serialization.json.internal.b_2.a) {
                pool.c += chars.size
                (pool.H as kotlin.collections.m_2<CharArray>).addLast(chars)
            }
        }
    }

    fun toArray(): ProtobufDescriptor {
        // Pairs size with the encoding held in data.
        return ProtobufDescriptor(this.size, this.data as IntEncoding)
    }
}
