/*
 * Stores a context as a chain: each node holds one element plus the rest of the context in left,
 * and the innermost left is a single ContextElement rather than another node. Lookup and removal
 * walk from the outer node inward, while fold visits the innermost element first. Equality and
 * hashing do not depend on element order.
 */
package unnamed;

import java.io.Serializable;

public final class CombinedContext implements ExecutionContext, Serializable {
    public final ExecutionContext left;
    public final ContextElement element;

    public CombinedContext(ContextElement element, ExecutionContext left) {
        this.left = left;
        this.element = element;
    }

    @Override
    public final ExecutionContext minusKey(ContextKey key) {
        CombinedContext combinedContext = this;
        ExecutionContext result = combinedContext;
        ContextElement found = combinedContext.element.get(key);
        ExecutionContext rest = combinedContext.left;
        // When this node's element answers the key, the whole rest is returned as is and no deeper
        // node is searched.
        if (found != null) {
            return rest;
        }
        ExecutionContext minusKey = rest.minusKey(key);
        // Otherwise removal recurses into left, and this node is reused when nothing below
        // changed, so an absent key allocates nothing.
        if (minusKey == rest) {
            result = combinedContext;
        } else if (minusKey == EmptyContext.INSTANCE) {
            result = combinedContext.element;
        } else {
            result = new CombinedContext(combinedContext.element, minusKey);
        }
        return result;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CombinedContext) {
                CombinedContext combinedContext = (CombinedContext) obj;
                // Both counts start at 2 because a node whose left is not a node already holds two
                // elements, and each further node adds one; a chain of two nodes counts 3.
                int size = 2;
                CombinedContext combinedContext2 = combinedContext;
                int i = 2;
                while (true) {
                    ExecutionContext next = combinedContext2.left;
                    if (next instanceof CombinedContext) {
                        combinedContext2 = (CombinedContext) next;
                    } else {
                        combinedContext2 = null;
                    }
                    if (combinedContext2 == null) {
                        break;
                    }
                    i++;
                }
                CombinedContext combinedContext3 = this;
                while (true) {
                    ExecutionContext next = combinedContext3.left;
                    if (next instanceof CombinedContext) {
                        combinedContext3 = (CombinedContext) next;
                    } else {
                        combinedContext3 = null;
                    }
                    if (combinedContext3 == null) {
                        break;
                    }
                    size++;
                }
                // Chains of different element counts are never equal, so the membership check
                // below only has to run in one direction.
                if (i != size) {
                    return false;
                }
                // Same length: equal when every element of this chain is also in the other one.
                CombinedContext combinedContext4 = this;
                while (true) {
                    ContextElement current = combinedContext4.element;
                    if (!EqualityUtil.areEqual(combinedContext.get(current.getKey()), current)) {
                        break;
                    }
                    ExecutionContext rest = combinedContext4.left;
                    // The innermost left is cast to ContextElement and looked up the same way;
                    // finding it after every other element means the chains are equal.
                    if (!(rest instanceof CombinedContext)) {
                        ContextElement last = (ContextElement) rest;
                        if (!EqualityUtil.areEqual(combinedContext.get(last.getKey()), last)) {
                            return false;
                        }
                        return true;
                    }
                    combinedContext4 = (CombinedContext) rest;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final Object fold(SuspendFunction2 suspendFunction2, Object initial) {
        // Folds the rest first and then applies the function to this node's element, so elements
        // are visited innermost first.
        return suspendFunction2.invoke(this.left.fold(suspendFunction2, initial), this.element);
    }

    @Override
    public final ExecutionContext plus(ExecutionContext context) {
        // Adding the empty context returns this context unchanged; otherwise the argument is
        // folded into this one element by element through ContextOperation(7).
        if (context == EmptyContext.INSTANCE) {
            return this;
        }
        return (ExecutionContext) context.fold(new ContextOperation(7), this);
    }

    @Override
    public final int hashCode() {
        // Summing element hashes down the chain makes the hash independent of element order, in
        // line with equals.
        return this.element.hashCode() + this.left.hashCode();
    }

    @Override
    public final ContextElement get(ContextKey key) {
        CombinedContext combinedContext = this;
        CombinedContext combinedContext2 = combinedContext;
        while (true) {
            ContextElement found = combinedContext2.element.get(key);
            if (found == null) {
                ExecutionContext rest = combinedContext2.left;
                // The loop stops at the first left that is not a node and asks it directly, so its
                // get decides the answer for a key not found earlier.
                if (!(rest instanceof CombinedContext)) {
                    return rest.get(key);
                }
                combinedContext2 = (CombinedContext) rest;
            } else {
                return found;
            }
        }
    }

    @Override
    public final String toString() {
        // Builds the text by folding with ItemMapper(5) from an empty string, then wraps the
        // result in brackets.
        return "[" + ((String) fold(new ItemMapper(5), "")) + "]";
    }
}
