/*
 * An empty class with no fields or methods.
 */
package app.ui.text;

public class EmptyPlaceholder
{
}
