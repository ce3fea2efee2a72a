package androidcommon.base

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * An adapter whose rows are the bindings getViewBinding makes. The list is replaced as a whole;
 * subclasses call autoNotify from items' setter to tell the RecyclerView what changed.
 */
abstract class ImmutableRecyclerAdapter<T, VB : ViewBinding> : RecyclerView.Adapter<VBViewHolder<VB>>() {

    abstract var items: List<T>

    abstract fun getViewBinding(parent: ViewGroup): VB

    /**
     * Renamed for the JVM because the setter of items already takes the name setItems.
     */
    @JvmName("replaceItems")
    fun setItems(list: List<T>) {
        items = list
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = VBViewHolder(getViewBinding(parent))

    override fun getItemCount() = items.size

    fun autoNotify(old: List<T>, new: List<T>, compare: (T, T) -> Boolean) =
        autoNotify(this, old, new, compare)

    /**
     * Tells adapter the rows inserted, removed and changed between old and new; areItemsTheSame
     * says whether two entries are the same row.
     */
    fun <E> autoNotify(
        adapter: RecyclerView.Adapter<*>,
        old: List<E>,
        new: List<E>,
        areItemsTheSame: (E, E) -> Boolean
    ) {
        // The diff runs on the calling thread, and dispatchUpdatesTo notifies the adapter, so call
        // this from the main thread.
        DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = old.size
            override fun getNewListSize() = new.size
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
                areItemsTheSame(old[oldItemPosition], new[newItemPosition])

            // Rows that are equal by equals are not rebound; only entries matched by
            // areItemsTheSame reach this check.
            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
                old[oldItemPosition] == new[newItemPosition]
        }).dispatchUpdatesTo(adapter)
    }
}
