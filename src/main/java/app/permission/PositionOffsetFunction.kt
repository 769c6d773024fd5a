/*
 * Reduces the panel scroll distance by the list's unfilled height. For example, 600 minus 200
 * gives 400.
 */
package app.permission

internal class PositionOffsetFunction(
    private val action: PanelConfigAction
) : (Int) -> Int {
    
    override fun invoke(position: Int): Int {
        return position - action.fragment.listUnfilledHeight
    }
}
