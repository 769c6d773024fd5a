/*
 * Passes the adapter's data and this holder's absolute position to the adapter's item listener.
 */
package app.order.ui2

internal class AdapterItemClick(private val holder: ServiceHost.ViewHolder) : Function0<Unit> {
    override fun invoke() {
        holder.adapter.listener.onItemClick(holder.adapter.data, holder.absoluteAdapterPosition)
    }
}
