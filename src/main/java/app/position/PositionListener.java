/*
 * Interface for callbacks on position adds and removals, plus a label and two position setters.
 */
package app.position;

public interface PositionListener {

    void onPositionAdded(int position);

    void onPositionRemoved(int position);

    String getLabel();

    void setPosition(int position);
    void setIndex(int position);

}
