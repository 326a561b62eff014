/*
 * Stores a DesignInfoProvider on a semantics receiver under one key created when the class loads,
 * alongside a one-element property reference array.
 */
package unnamed;

public abstract class DesignInfoSemantics {
  public static final ContextCallback[] properties;
  public static final AccessibilityKey designInfoKey;

  static {
    PropertyReference reference = new PropertyReference(DesignInfoSemantics.class, "designInfoProvider", "getDesignInfoProvider(Landroidx/compose/ui/semantics/SemanticsPropertyReceiver;)Landroidx/constraintlayout/compose/DesignInfoProvider;", 1);
    properties = new ContextCallback[] {reference};
    // The one-argument constructor leaves enabled false and uses KeyDefaults.COMBINER.
    designInfoKey = new AccessibilityKey("DesignInfoProvider");
  }

  public static final void setDesignInfo(SemanticsReceiver receiver, DesignInfoProvider provider) {
    ContextCallback property = properties[0];
    AccessibilityKey semanticsPropertyKey = designInfoKey;
    semanticsPropertyKey.getClass();
    receiver.set(semanticsPropertyKey, provider);
  }
}
