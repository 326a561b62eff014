/*
 * Supplies itself as parent data, ignoring the density and any incoming value.
 */
package unnamed;

public final class DelegatingTransformStage extends Node implements ParentDataProvider {
    public ChildAlignment delegate;
    public boolean ready;

    @Override
    public final Object modifyParentData(DensityScope density, Object parentData) {
        return this;
    }
}
