package unnamed;

/** A tap's callback (styledLabel's navigation action). */
public interface Lambda2 extends VoidCallback {
}
