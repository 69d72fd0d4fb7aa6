/*
 * Bundles several unrelated behaviors behind one class whose final kind number, set at
 * construction, picks how method calls are answered. It reports that it can encode no type and
 * throws if asked for an encoder anyway, registers 200 fixed class-and-field pairs on a supplied
 * config object, converts a label map into a TypedLabel, casts input to a byte array, reports
 * wall-clock time, and lazily creates one shared kind-0 instance. Kind decides behavior only in
 * onMethodCall; every other method acts the same whatever the kind.
 */
package unnamed;

import java.util.Map;
import java.util.Objects;

public final class EncoderConfigurator implements ay, o8, mq1, eg0 {

    /**
     * Fixed at construction, and only onMethodCall reads it, where 7 is the one value that
     * produces a reply. The constants below cover 1 to 5, the em2 constructor gives 9 and
     * getInstance gives 0.
     */
    public final int kind;
    /**
     * Shared preset instances for kinds 1 through 5; none of them is kind 7, so none of them
     * answers onMethodCall.
     */
    public static final EncoderConfigurator ONE = new EncoderConfigurator(1);
    public static final EncoderConfigurator TWO = new EncoderConfigurator(2);
    public static final EncoderConfigurator THREE = new EncoderConfigurator(3);
    public static final EncoderConfigurator FOUR = new EncoderConfigurator(4);
    public static final EncoderConfigurator FIVE = new EncoderConfigurator(5);

    /**
     * Public and not final, so it stays null until getInstance first runs and can be reassigned
     * from any code afterward.
     */
    public static EncoderConfigurator instance;

    /**
     * Accepts any int without checking; any value other than 7 leaves onMethodCall silent.
     */
    public EncoderConfigurator(int kind) {
        this.kind = kind;
    }

    // This variant always has kind 9; the argument is not used.
    public EncoderConfigurator(em2 em) {
        kind = 9;
    }

    /**
     * Returns false for every type, so a caller that checks this first has no reason to reach
     * getEncoderFor.
     */
    @Override
    public boolean canEncode(Class type) {
        return false;
    }

    /**
     * Throws for every argument; reaching it means canEncode's false answer was bypassed.
     */
    @Override
    public as1 getEncoderFor(Class type) {
        throw new IllegalStateException("This should never be called.");
    }

    /**
     * Only kind 7 responds. Every other kind returns without touching result, leaving it
     * unanswered.
     */
    @Override
    public void onMethodCall(MethodCall call, MethodChannelResult result) {
        // The switch reads the final kind, so a given instance either replies to every call or to
        // none.
        switch(kind) {
            case 7:
                // Kind 7 answers every call with a null result.
                result.c(null);
                break;
            default:
        }

    }

    private final void handleEvent(MethodCall call, MethodChannelResult result) {
    }

    /**
     * Makes one call to config.a per line, 200 in all, each passing a class literal followed by
     * the static a field of its paired class. Nothing here depends on kind or returns a value. To
     * add or change a pairing, edit the matching line and keep the class and its field together.
     */
    public void configure(ng config) {
        config.a(gb2.class, ir1.a);
        config.a(yi2.class, b42.a);
        config.a(rb2.class, lr1.a);
        config.a(fc2.class, tr1.a);
        config.a(zb2.class, pr1.a);
        config.a(cc2.class, xr1.a);
        config.a(o72.class, bn1.a);
        config.a(l72.class, xm1.a);
        config.a(r92.class, vp1.a);
        config.a(yh2.class, z12.a);
        config.a(i72.class, tm1.a);
        config.a(f72.class, qm1.a);
        config.a(oe2.class, nw1.a);
        config.a(qk2.class, xo1.a);
        config.a(h92.class, jp1.a);
        config.a(a92.class, uo1.a);
        config.a(qe2.class, rw1.a);
        config.a(sh2.class, q12.a);
        config.a(uh2.class, t12.a);
        config.a(qh2.class, m12.a);
        config.a(nc2.class, ss1.a);
        config.a(ok2.class, mk1.a);
        config.a(pc2.class, zs1.a);
        config.a(if2.class, rx1.a);
        config.a(of2.class, ay1.a);
        config.a(mf2.class, yx1.a);
        config.a(kf2.class, vx1.a);
        config.a(gg2.class, ez1.a);
        config.a(ig2.class, gz1.a);
        config.a(mg2.class, nz1.a);
        config.a(kg2.class, jz1.a);
        config.a(lc2.class, ps1.a);
        config.a(og2.class, uz1.a);
        config.a(qg2.class, xz1.a);
        config.a(sg2.class, a02.a);
        config.a(ug2.class, e02.a);
        config.a(ch2.class, o02.a);
        config.a(ah2.class, r02.a);
        config.a(eg2.class, ry1.a);
        config.a(ea2.class, nq1.a);
        config.a(ag2.class, xy1.a);
        config.a(yf2.class, uy1.a);
        config.a(cg2.class, bz1.a);
        config.a(wh2.class, w12.a);
        config.a(oj2.class, t42.a);
        config.a(w52.class, al1.a);
        config.a(q52.class, tk1.a);
        config.a(n52.class, rk1.a);
        config.a(t52.class, xk1.a);
        config.a(b62.class, hl1.a);
        config.a(z52.class, dl1.a);
        config.a(h62.class, kl1.a);
        config.a(k62.class, nl1.a);
        config.a(n62.class, wl1.a);
        config.a(q62.class, zl1.a);
        config.a(t62.class, dm1.a);
        config.a(me1.class, bk1.a);
        config.a(ve1.class, hk1.a);
        config.a(se1.class, ek1.a);
        config.a(aa2.class, gq1.a);
        config.a(w72.class, en1.a);
        config.a(t91.class, df1.a);
        config.a(s91.class, ff1.a);
        config.a(w82.class, oo1.a);
        config.a(w91.class, if1.a);
        config.a(v91.class, kf1.a);
        config.a(fb1.class, xg1.a);
        config.a(db1.class, bh1.a);
        config.a(da1.class, of1.a);
        config.a(z91.class, rf1.a);
        config.a(gc1.class, sh1.a);
        config.a(yb1.class, wh1.a);
        config.a(xc1.class, fi1.a);
        config.a(rc1.class, ii1.a);
        config.a(je1.class, uj1.a);
        config.a(he1.class, xj1.a);
        config.a(id1.class, oi1.a);
        config.a(hd1.class, ri1.a);
        config.a(pd1.class, vi1.a);
        config.a(ld1.class, yi1.a);
        config.a(ek2.class, k22.a);
        config.a(qj2.class, hn1.a);
        config.a(yj2.class, ms1.a);
        config.a(wj2.class, is1.a);
        config.a(sj2.class, ap1.a);
        config.a(ck2.class, h22.a);
        config.a(ak2.class, d22.a);
        config.a(gk2.class, o22.a);
        config.a(uj2.class, zp1.a);
        config.a(mk2.class, z42.a);
        config.a(kk2.class, c52.a);
        config.a(ik2.class, w42.a);
        config.a(ci2.class, u22.a);
        config.a(t92.class, cq1.a);
        config.a(ma2.class, qq1.a);
        config.a(k52.class, ok1.a);
        config.a(k92.class, mp1.a);
        config.a(ca2.class, jq1.a);
        config.a(y82.class, ro1.a);
        config.a(c82.class, pn1.a);
        config.a(f82.class, tn1.a);
        config.a(z72.class, ln1.a);
        config.a(i82.class, xn1.a);
        config.a(jc2.class, fs1.a);
        config.a(hc2.class, bs1.a);
        config.a(n91.class, ze1.a);
        config.a(ej2.class, k42.a);
        config.a(mj2.class, q42.a);
        config.a(gj2.class, n42.a);
        config.a(h52.class, jk1.a);
        config.a(c72.class, nm1.a);
        config.a(z62.class, km1.a);
        config.a(w62.class, gm1.a);
        config.a(ie2.class, aw1.a);
        config.a(me2.class, jw1.a);
        config.a(ke2.class, ew1.a);
        config.a(za1.class, qg1.a);
        config.a(wa1.class, ug1.a);
        config.a(se2.class, uw1.a);
        config.a(xe2.class, ex1.a);
        config.a(ue2.class, xw1.a);
        config.a(we2.class, ax1.a);
        config.a(nb1.class, eh1.a);
        config.a(kb1.class, hh1.a);
        config.a(mi2.class, m32.a);
        config.a(ki2.class, j32.a);
        config.a(aj2.class, e42.a);
        config.a(cj2.class, h42.a);
        config.a(qf2.class, dy1.a);
        config.a(wf2.class, ny1.a);
        config.a(sf2.class, gy1.a);
        config.a(uf2.class, ky1.a);
        config.a(o92.class, sp1.a);
        config.a(lc1.class, zh1.a);
        config.a(hc1.class, ci1.a);
        config.a(m92.class, pp1.a);
        config.a(f92.class, ep1.a);
        config.a(ye2.class, hx1.a);
        config.a(cf2.class, ox1.a);
        config.a(af2.class, kx1.a);
        config.a(xb1.class, lh1.a);
        config.a(rb1.class, oh1.a);
        config.a(qd2.class, tu1.a);
        config.a(sd2.class, wu1.a);
        config.a(ud2.class, av1.a);
        config.a(u8.class, cg1.a);
        config.a(la1.class, gg1.a);
        config.a(ld2.class, ju1.a);
        config.a(md2.class, nu1.a);
        config.a(od2.class, pu1.a);
        config.a(ia1.class, uf1.a);
        config.a(ha1.class, yf1.a);
        config.a(vd2.class, ev1.a);
        config.a(wd2.class, gv1.a);
        config.a(yd2.class, jv1.a);
        config.a(ae2.class, mv1.a);
        config.a(ta1.class, kg1.a);
        config.a(qa1.class, ng1.a);
        config.a(gi2.class, x22.a);
        config.a(ei2.class, a32.a);
        config.a(na2.class, tq1.a);
        config.a(ta2.class, ar1.a);
        config.a(qa2.class, wq1.a);
        config.a(wa2.class, er1.a);
        config.a(eh2.class, v02.a);
        config.a(gh2.class, y02.a);
        config.a(zd1.class, ij1.a);
        config.a(xd1.class, lj1.a);
        config.a(oi2.class, p32.a);
        config.a(wg2.class, g02.a);
        config.a(yg2.class, k02.a);
        config.a(vd1.class, bj1.a);
        config.a(qi.class, ej1.a);
        config.a(ii2.class, g32.a);
        config.a(jd2.class, ft1.a);
        config.a(fd2.class, fu1.a);
        config.a(zc2.class, ut1.a);
        config.a(xc2.class, rt1.a);
        config.a(bd2.class, yt1.a);
        config.a(dd2.class, bu1.a);
        config.a(wc2.class, nt1.a);
        config.a(rc2.class, ct1.a);
        config.a(vc2.class, kt1.a);
        config.a(tc2.class, it1.a);
        config.a(ee2.class, tv1.a);
        config.a(r82.class, io1.a);
        config.a(ce2.class, qv1.a);
        config.a(ge2.class, xv1.a);
        config.a(o82.class, fo1.a);
        config.a(t82.class, lo1.a);
        config.a(ai2.class, r22.a);
        config.a(kh2.class, b12.a);
        config.a(ui2.class, y32.a);
        config.a(oh2.class, j12.a);
        config.a(mh2.class, f12.a);
        config.a(qi2.class, s32.a);
        config.a(de1.class, oj1.a);
        config.a(ae1.class, rj1.a);
        config.a(si2.class, v32.a);
        config.a(l82.class, bo1.a);
    }

    /**
     * Builds a TypedLabel from a map holding a required label and an optional customLabel.
     * Example: {label: "Home", customLabel: 5} yields TypedLabel("Home", null) because 5 is not a
     * String, while {label: "Home", customLabel: "Den"} keeps "Den".
     */
    public static TypedLabel fromLabelMap(Map labelMap) {
        // "label" is required; a missing value fails with a NullPointerException.
        String label = (String) Objects.requireNonNull(labelMap.get("label"));
        Object customValue = labelMap.get("customLabel");
        // instanceof is also false for null, so an absent key and a non-String value both become
        // null rather than throwing.
        String customLabel = customValue instanceof String ? (String) customValue : null;
        return new TypedLabel(label, customLabel);
    }

    /**
     * Returns the input unchanged once the cast confirms it is a byte array; null passes through
     * as null, and any other type throws ClassCastException.
     */
    @Override
    public Object apply(Object data) {
        return (byte[]) data;
    }

    /**
     * synchronized makes the null check and the assignment one step, so concurrent first calls
     * create only one kind-0 instance and later calls do nothing. It returns nothing, so callers
     * read the instance field afterward.
     */
    public static synchronized void getInstance() {
        if(instance == null) {
            instance = new EncoderConfigurator(0);
        }
    }

    /**
     * Milliseconds since the Unix epoch from the system wall clock, so successive values can jump
     * backward or forward if the clock is adjusted.
     */
    @Override
    public long now() {
        return System.currentTimeMillis();
    }
}
