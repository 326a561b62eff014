/*
 * Abstract ListItem base with no members of its own, for subclasses to extend.
 */
package unnamed;

public abstract class SelectionItemBase implements ListItem {
}
