/*
 * Wraps one character insertion into an SpEditText as a Runnable, so it can be queued and later
 * performed through the editor's input handler.
 */
package app.richtext.room;

import com.welvavan.potato.view.textview.spedittext.SpEditText;

public class CharInsertTask implements Runnable {
    public final SpEditText editText;
    public final Character character;

    public CharInsertTask(SpEditText editText, Character character) {
        this.editText = editText;
        this.character = character;
    }

    @Override
    public void run() {
        SpEditText.getInputHandler(editText).insertText(character.toString());
    }
}
