/*
 * Tells whether a sidecar display feature covers any area, true when its rectangle has nonzero
 * width or height, and exposes that test through a one-argument apply.
 */
package unnamed;

import androidx.window.sidecar.SidecarDisplayFeature;

public final class HasAreaFunction extends bu implements eo {

    public static final HasAreaFunction INSTANCE = new HasAreaFunction(1);

    public HasAreaFunction(int arity) {
        super(arity);
    }

    public final Boolean hasArea(SidecarDisplayFeature feature) {
        // So a 0-by-40 feature counts; only 0-by-0 returns false.
        return feature.getRect().width() != 0 || feature.getRect().height() != 0;
    }

    @Override
    public final Object apply(Object input) {
        return this.hasArea((SidecarDisplayFeature)input);
    }
}
