/*
 * Solves a layout widget's vertical axis as a dependency graph of four nodes: the top position
 * (start), the bottom (end), the height (dimension) and the baseline. computeStart wires these
 * nodes to parent, sibling and width nodes, and resolves at once whatever fixed sizes and measured
 * results allow. update is called back when a node it depends on changes; it fills in the height
 * from a percent or a ratio, and the position from margins and bias. applyResult copies the solved
 * top into the widget's y. reset and resetAll clear the nodes before another pass.
 */
package unnamed;

import java.util.ArrayList;

public final class VerticalRun extends AxisRun {
    /**
     * Baseline position; computeStart links it either to start at the baseline distance or to
     * another widget's baseline.
     */
    public AnchorNode baselineNode;
    /**
     * Created only for widgets with a baseline; used as the scale source when baseline and start
     * are linked before the height is known.
     */
    public BaselineDimension pendingChain;

    public VerticalRun(LayoutWidget widget) {
        super(widget);
    }

    /**
     * Called when a node this run depends on changes. It first handles a centered run, then tries
     * to resolve the height, and finally, once both edge nodes are ready, derives start, end or
     * height from the edge targets.
     */
    @Override
    public final void update(NodeDependency dependency) {
        // Run type ordinal 3 delegates to updateCenter on the top and bottom anchors and skips
        // everything else.
        if (AnchorTypes.ordinal(this.runType) == 3) {
            LayoutWidget widget = this.widget;
            updateCenter(widget.topAnchor, widget.bottomAnchor, 1);
            return;
        }

        DimensionNode dimension = this.dimension;
        // Height is derived here only under dimension behavior 3, once its inputs are ready and it
        // is still unresolved.
        if (dimension.readyToSolve && !dimension.resolved && this.dimensionBehavior == 3) {
            LayoutWidget widget = this.widget;
            int heightDefault = widget.heightMatchDefault;
            if (heightDefault != 2) {
                if (heightDefault == 3 && widget.horizontalRun.dimension.resolved) {
                    // height follows the resolved width through the dimension ratio
                    int side = widget.ratioSide;
                    // ratioSide -1 or 1 divides the width by the ratio, 0 multiplies it, and any
                    // other side gives 0; adding 0.5 before the int cast rounds. For width 300 and
                    // ratio 1.5, side 0 gives 450 and side 1 gives 200.
                    int size = side == -1 ? (int) (widget.horizontalRun.dimension.value / widget.dimensionRatio + 0.5f) : side == 0 ? (int) (widget.horizontalRun.dimension.value * widget.dimensionRatio + 0.5f) : side == 1 ? (int) (widget.horizontalRun.dimension.value / widget.dimensionRatio + 0.5f) : 0;
                    dimension.resolve(size);
                }
            } else {
                LayoutWidget parent = widget.parent;
                if (parent != null && parent.verticalRun.dimension.resolved) {
                    // Percent mode: a parent height of 400 with heightPercent 0.25 gives 100.5,
                    // truncated to 100.
                    dimension.resolve((int) ((parent.verticalRun.dimension.value * widget.heightPercent) + 0.5f));
                }
            }
        }

        AnchorNode start = this.start;
        boolean startReady = start.readyToSolve;
        ArrayList startTargets = start.targets;
        if (startReady) {
            AnchorNode end = this.end;
            boolean endReady = end.readyToSolve;
            ArrayList endTargets = end.targets;
            // Edge work needs both edge nodes ready and something still unresolved; once start,
            // end and height are all solved, this step is skipped.
            if (endReady && (!start.resolved || !end.resolved || !dimension.resolved)) {
                if (!dimension.resolved && this.dimensionBehavior == 3) {
                    LayoutWidget widget = this.widget;
                    // Default 0 outside a chain fills the space between the targets: top target 0
                    // and bottom target 500, with margins 10 and -10, give start 10, end 490 and
                    // height 480.
                    if (widget.heightMatchDefault == 0 && !widget.isInVerticalChain()) {
                        AnchorNode startTarget = (AnchorNode) startTargets.get(0);
                        AnchorNode endTarget = (AnchorNode) endTargets.get(0);
                        int startPos = startTarget.value + start.margin;
                        int endPos = endTarget.value + end.margin;
                        start.resolve(startPos);
                        end.resolve(endPos);
                        dimension.resolve(endPos - startPos);
                        return;
                    }
                }
                // matchConstraintsType 1 caps the wrap height at the space between the targets:
                // 300 available with wrapValue 350 resolves to 300, while 400 available resolves
                // to 350.
                if (!dimension.resolved && this.dimensionBehavior == 3 && this.matchConstraintsType == 1 && startTargets.size() > 0 && endTargets.size() > 0) {
                    AnchorNode startTarget = (AnchorNode) startTargets.get(0);
                    AnchorNode endTarget = (AnchorNode) endTargets.get(0);
                    int startPos = startTarget.value + start.margin;
                    int available = endTarget.value + end.margin - startPos;
                    int wrapValue = dimension.wrapValue;
                    if (available < wrapValue) {
                        dimension.resolve(available);
                    } else {
                        dimension.resolve(wrapValue);
                    }
                }
                // With the height known, the free space is split by the vertical bias and the
                // result is rounded. Targets 0 and 500 with zero margins, height 100 and bias 0.3
                // give start 120.5, truncated to 120, and end 220.
                if (dimension.resolved && startTargets.size() > 0 && endTargets.size() > 0) {
                    AnchorNode startTarget = (AnchorNode) startTargets.get(0);
                    AnchorNode endTarget = (AnchorNode) endTargets.get(0);
                    int startPos = startTarget.value;
                    int startWithMargin = start.margin + startPos;
                    int endPos = endTarget.value;
                    int endWithMargin = end.margin + endPos;
                    float bias = this.widget.verticalBias;
                    // Both edges tied to the same node center the widget on it with bias 0.5 and
                    // ignore the margins, since startPos and endPos stay the raw target value.
                    if (startTarget == endTarget) {
                        bias = 0.5f;
                    } else {
                        startPos = startWithMargin;
                        endPos = endWithMargin;
                    }
                    start.resolve((int) ((endPos - startPos - dimension.value) * bias + (startPos + 0.5f)));
                    end.resolve(start.value + dimension.value);
                }
            }
        }
    }

    /**
     * Builds the vertical dependency graph for one solve pass. Fixed, measured or parent-filling
     * heights are resolved or linked immediately with constant offsets, and the method returns
     * early. Otherwise the edges and the height are registered as dependents, so update runs when
     * their inputs resolve.
     */
    @Override
    public final void computeStart() {
        AnchorNode baselineNode = this.baselineNode;
        LayoutWidget widget = this.widget;
        DimensionNode dimension = this.dimension;
        // A measured widget's height is taken as solved before any linking.
        if (widget.measured) {
            dimension.resolve(widget.getHeight());
        }

        ArrayList dependents = dimension.dependents;
        ArrayList targets = dimension.targets;
        AnchorNode end = this.end;
        AnchorNode start = this.start;
        if (!dimension.resolved) {
            // Index 1 of dimensionBehaviors holds the vertical behavior; it is copied only while
            // the height is unresolved.
            this.dimensionBehavior = this.widget.dimensionBehaviors[1];
            if (this.widget.hasBaseline) {
                this.pendingChain = new BaselineDimension(this);
            }

            int behavior = this.dimensionBehavior;
            if (behavior != 3) {
                if (behavior == 4) {
                    LayoutWidget parent = this.widget.parent;
                    if (parent != null && parent.dimensionBehaviors[1] == 1) {
                        // Behavior 4 under a parent with behavior 1 fills the parent minus the
                        // margins, with start and end linked to the parent's edges: a parent of
                        // 600 with top margin 20 and bottom margin 30 gives 550.
                        int height = parent.getHeight() - this.widget.topAnchor.getResolvedMargin() - this.widget.bottomAnchor.getResolvedMargin();
                        AxisRun.link(start, parent.verticalRun.start, this.widget.topAnchor.getResolvedMargin());
                        AxisRun.link(end, parent.verticalRun.end, -this.widget.bottomAnchor.getResolvedMargin());
                        dimension.resolve(height);
                        return;
                    }
                }
                if (behavior == 1) {
                    dimension.resolve(this.widget.getHeight());
                }
            }
        } else if (this.dimensionBehavior == 4) {
            LayoutWidget current = this.widget;
            LayoutWidget parent = current.parent;
            if (parent != null && parent.dimensionBehaviors[1] == 1) {
                AxisRun.link(start, parent.verticalRun.start, current.topAnchor.getResolvedMargin());
                AxisRun.link(end, parent.verticalRun.end, -this.widget.bottomAnchor.getResolvedMargin());
                return;
            }
        }

        boolean resolved = dimension.resolved;
        if (resolved) {
            LayoutWidget current = this.widget;
            // Measured and resolved: each branch below links with fixed offsets from the known
            // height and returns, so update is never registered.
            if (current.measured) {
                LayoutAnchor[] anchors = current.anchors;
                LayoutAnchor top = anchors[2];
                LayoutAnchor topTarget = top.target;
                if (topTarget != null && anchors[3].target != null) {
                    // Inside a vertical chain the edges are not linked here; only their margins
                    // are stored, with the bottom one negated.
                    if (current.isInVerticalChain()) {
                        start.margin = this.widget.anchors[2].getResolvedMargin();
                        end.margin = -this.widget.anchors[3].getResolvedMargin();
                    } else {
                        AnchorNode topNode = AxisRun.nodeFor(this.widget.anchors[2]);
                        if (topNode != null) {
                            AxisRun.link(start, topNode, this.widget.anchors[2].getResolvedMargin());
                        }
                        AnchorNode bottomNode = AxisRun.nodeFor(this.widget.anchors[3]);
                        if (bottomNode != null) {
                            AxisRun.link(end, bottomNode, -this.widget.anchors[3].getResolvedMargin());
                        }
                        start.delegateToRun = true;
                        end.delegateToRun = true;
                    }
                    if (this.widget.hasBaseline) {
                        AxisRun.link(baselineNode, start, this.widget.baselineDistance);
                    }
                    return;
                }
                if (topTarget != null) {
                    AnchorNode topNode = AxisRun.nodeFor(top);
                    if (topNode != null) {
                        AxisRun.link(start, topNode, this.widget.anchors[2].getResolvedMargin());
                        // Top only: end is linked one height below start.
                        AxisRun.link(end, start, dimension.value);
                        if (this.widget.hasBaseline) {
                            AxisRun.link(baselineNode, start, this.widget.baselineDistance);
                        }
                    }
                    return;
                }
                LayoutAnchor bottom = anchors[3];
                if (bottom.target != null) {
                    AnchorNode bottomNode = AxisRun.nodeFor(bottom);
                    if (bottomNode != null) {
                        AxisRun.link(end, bottomNode, -this.widget.anchors[3].getResolvedMargin());
                        // Bottom only: start is linked one height above end.
                        AxisRun.link(start, end, -dimension.value);
                    }
                    if (this.widget.hasBaseline) {
                        AxisRun.link(baselineNode, start, this.widget.baselineDistance);
                    }
                    return;
                }
                LayoutAnchor baseline = anchors[4];
                if (baseline.target != null) {
                    AnchorNode baselineTarget = AxisRun.nodeFor(baseline);
                    if (baselineTarget != null) {
                        // Baseline only: the baseline sits on its target, start sits
                        // baselineDistance above it, and end sits one height below start.
                        AxisRun.link(baselineNode, baselineTarget, 0);
                        AxisRun.link(start, baselineNode, -this.widget.baselineDistance);
                        AxisRun.link(end, start, dimension.value);
                    }
                    return;
                }
                // With no top, bottom or baseline target and with a parent, the widget is pinned
                // at its current y below the parent's top; LayoutHelper instances are skipped.
                if (!(current instanceof LayoutHelper) && current.parent != null && current.getAnchor(7).target == null) {
                    LayoutWidget self = this.widget;
                    AxisRun.link(start, self.parent.verticalRun.start, self.getY());
                    AxisRun.link(end, start, dimension.value);
                    if (this.widget.hasBaseline) {
                        AxisRun.link(baselineNode, start, this.widget.baselineDistance);
                    }
                }
                return;
            }
        }

        // Unresolved behavior 3 heights depend on another dimension instead of a fixed value.
        // Percent mode waits on the parent's height and ratio mode on this widget's width, and
        // start and end are added as dependents so they update after the height.
        if (!resolved && this.dimensionBehavior == 3) {
            LayoutWidget current = this.widget;
            int heightDefault = current.heightMatchDefault;
            if (heightDefault != 2) {
                // Ratio mode waits on the width only outside a vertical chain and when the width
                // is not itself in ratio mode, which would make each size wait on the other.
                if (heightDefault == 3 && !current.isInVerticalChain() && this.widget.widthMatchDefault != 3) {
                    AnchorNode widthDimension = this.widget.horizontalRun.dimension;
                    targets.add(widthDimension);
                    widthDimension.dependents.add(dimension);
                    dimension.delegateToRun = true;
                    dependents.add(start);
                    dependents.add(end);
                }
            } else {
                LayoutWidget parent = current.parent;
                if (parent != null) {
                    AnchorNode parentHeight = parent.verticalRun.dimension;
                    targets.add(parentHeight);
                    parentHeight.dependents.add(dimension);
                    dimension.delegateToRun = true;
                    dependents.add(start);
                    dependents.add(end);
                }
            }
        } else {
            // Otherwise this run is notified when its own height resolves.
            dimension.addDependent(this);
        }

        LayoutWidget current = this.widget;
        LayoutAnchor[] anchors = current.anchors;
        LayoutAnchor top = anchors[2];
        LayoutAnchor topTarget = top.target;
        if (topTarget != null && anchors[3].target != null) {
            if (current.isInVerticalChain()) {
                start.margin = this.widget.anchors[2].getResolvedMargin();
                end.margin = -this.widget.anchors[3].getResolvedMargin();
            } else {
                // Both target nodes now notify this run, and update places the edges from their
                // values once the height is known.
                AnchorNode topNode = AxisRun.nodeFor(this.widget.anchors[2]);
                AnchorNode bottomNode = AxisRun.nodeFor(this.widget.anchors[3]);
                if (topNode != null) {
                    topNode.addDependent(this);
                }
                if (bottomNode != null) {
                    bottomNode.addDependent(this);
                }
                this.runType = 4;
            }
            if (this.widget.hasBaseline) {
                // linkScaled ties the baseline to start with factor 1 of pendingChain's value.
                linkScaled(baselineNode, start, 1, this.pendingChain);
            }
        } else if (topTarget != null) {
            AnchorNode topNode = AxisRun.nodeFor(top);
            if (topNode != null) {
                AxisRun.link(start, topNode, this.widget.anchors[2].getResolvedMargin());
                // end follows start by one times the height once the height resolves; the -1
                // factor further down places start one height above end instead.
                linkScaled(end, start, 1, dimension);
                if (this.widget.hasBaseline) {
                    linkScaled(baselineNode, start, 1, this.pendingChain);
                }
                if (this.dimensionBehavior == 3) {
                    LayoutWidget self = this.widget;
                    // A positive ratio, with the width also under behavior 3, makes the width a
                    // target of this height and sets this run as its update delegate. A solved
                    // width then reaches update and the ratio formula there.
                    if (self.dimensionRatio > 0.0f) {
                        AxisRun horizontalRun = self.horizontalRun;
                        if (horizontalRun.dimensionBehavior == 3) {
                            horizontalRun.dimension.dependents.add(dimension);
                            targets.add(this.widget.horizontalRun.dimension);
                            dimension.updateDelegate = this;
                        }
                    }
                }
            }
        } else {
            LayoutAnchor bottom = anchors[3];
            if (bottom.target != null) {
                AnchorNode bottomNode = AxisRun.nodeFor(bottom);
                if (bottomNode != null) {
                    AxisRun.link(end, bottomNode, -this.widget.anchors[3].getResolvedMargin());
                    linkScaled(start, end, -1, dimension);
                    if (this.widget.hasBaseline) {
                        linkScaled(baselineNode, start, 1, this.pendingChain);
                    }
                }
            } else {
                LayoutAnchor baseline = anchors[4];
                if (baseline.target != null) {
                    AnchorNode baselineTarget = AxisRun.nodeFor(baseline);
                    if (baselineTarget != null) {
                        AxisRun.link(baselineNode, baselineTarget, 0);
                        linkScaled(start, baselineNode, -1, this.pendingChain);
                        linkScaled(end, start, 1, dimension);
                    }
                } else if (!(current instanceof LayoutHelper)) {
                    LayoutWidget parent = current.parent;
                    if (parent != null) {
                        AxisRun.link(start, parent.verticalRun.start, current.getY());
                        linkScaled(end, start, 1, dimension);
                        if (this.widget.hasBaseline) {
                            linkScaled(baselineNode, start, 1, this.pendingChain);
                        }
                        if (this.dimensionBehavior == 3) {
                            LayoutWidget self = this.widget;
                            if (self.dimensionRatio > 0.0f) {
                                AxisRun horizontalRun = self.horizontalRun;
                                if (horizontalRun.dimensionBehavior == 3) {
                                    horizontalRun.dimension.dependents.add(dimension);
                                    targets.add(this.widget.horizontalRun.dimension);
                                    dimension.updateDelegate = this;
                                }
                            }
                        }
                    }
                }
            }
        }

        // The height is ready to solve only when it waits on no other dimension; the early returns
        // above never reach this line.
        if (targets.size() == 0) {
            dimension.readyToSolve = true;
        }
    }

    /**
     * Copies the solved top into the widget's y; an unresolved start leaves y unchanged.
     */
    @Override
    public final void applyResult() {
        AnchorNode start = this.start;
        if (start.resolved) {
            this.widget.y = start.value;
        }
    }

    /**
     * Clears the four nodes and the run group for a new pass.
     */
    @Override
    public final void reset() {
        this.runGroup = null;
        this.start.clear();
        this.end.clear();
        this.baselineNode.clear();
        this.dimension.clear();
        this.finished = false;
    }

    /**
     * False only for behavior 3 with a non-zero heightMatchDefault; every other case reports true.
     */
    @Override
    public final boolean isInvalid() {
        return this.dimensionBehavior != 3 || this.widget.heightMatchDefault == 0;
    }

    /**
     * Unlike reset, it clears each resolved flag explicitly, leaves the height node uncleared
     * apart from its resolved flag, and keeps the run group.
     */
    public final void resetAll() {
        this.finished = false;
        this.start.clear();
        this.start.resolved = false;
        this.end.clear();
        this.end.resolved = false;
        this.baselineNode.clear();
        this.baselineNode.resolved = false;
        this.dimension.resolved = false;
    }

    @Override
    public final String toString() {
        return "VerticalRun " + this.widget.debugName;
    }

}
