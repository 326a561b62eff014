/*
 * Describes a FloatFlagNode by a weight and an enabled flag. create builds a new node from these
 * two values, and update writes them onto an existing node so the node can be reused. equals and
 * hashCode compare both values, so two elements with the same weight and flag count as equal.
 */
package unnamed;

public final class FloatFlagElement extends NodeFactory 
{
    public final boolean enabled;

    public final float weight;

    public FloatFlagElement(float weight, boolean enabled) 
    {
        this.weight = weight;
        this.enabled = enabled;
    }

    @Override
    public final Node create() 
    {
        FloatFlagNode node = new FloatFlagNode();
        node.weight = this.weight;
        node.enabled = this.enabled;
        return node;
    }

    @Override
    public final boolean equals(Object o) 
    {
        if (this == o) return true;
        FloatFlagElement other = o instanceof FloatFlagElement ? (FloatFlagElement) o : null;
        if (other == null) return false;
        if (this.weight != other.weight) return false;
        return this.enabled == other.enabled;
    }

    @Override
    public final int hashCode() 
    {
        // Combines the two hashes as enabled's hash plus 31 times weight's hash.
        return Boolean.hashCode(this.enabled) + Float.hashCode(this.weight) * 31;
    }

    @Override
    public final void update(Node node) 
    {
        // The node must be a FloatFlagNode, and any other node type throws ClassCastException.
        FloatFlagNode target = (FloatFlagNode) node;
        target.weight = this.weight;
        target.enabled = this.enabled;
    }
}
