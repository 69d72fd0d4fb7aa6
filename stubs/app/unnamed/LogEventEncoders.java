/*
 * Stand-ins for the log event types and their encoders that EncoderConfigurator.configure
 * registers: outside types whose content no caller shows. Each encoder writes nothing.
 */
package unnamed;

abstract class BareEncoder implements q00 {
    @Override
    public void a(Object value, Object context) {
    }
}

final class gb2 {
}

final class ir1 extends BareEncoder {
    static final ir1 a = new ir1();
}

final class yi2 {
}

final class b42 extends BareEncoder {
    static final b42 a = new b42();
}

final class rb2 {
}

final class lr1 extends BareEncoder {
    static final lr1 a = new lr1();
}

final class fc2 {
}

final class tr1 extends BareEncoder {
    static final tr1 a = new tr1();
}

final class zb2 {
}

final class pr1 extends BareEncoder {
    static final pr1 a = new pr1();
}

final class cc2 {
}

final class xr1 extends BareEncoder {
    static final xr1 a = new xr1();
}

final class o72 {
}

final class bn1 extends BareEncoder {
    static final bn1 a = new bn1();
}

final class l72 {
}

final class xm1 extends BareEncoder {
    static final xm1 a = new xm1();
}

final class r92 {
}

final class vp1 extends BareEncoder {
    static final vp1 a = new vp1();
}

final class yh2 {
}

final class z12 extends BareEncoder {
    static final z12 a = new z12();
}

final class i72 {
}

final class tm1 extends BareEncoder {
    static final tm1 a = new tm1();
}

final class f72 {
}

final class qm1 extends BareEncoder {
    static final qm1 a = new qm1();
}

final class oe2 {
}

final class nw1 extends BareEncoder {
    static final nw1 a = new nw1();
}

final class qk2 {
}

final class xo1 extends BareEncoder {
    static final xo1 a = new xo1();
}

final class h92 {
}

final class jp1 extends BareEncoder {
    static final jp1 a = new jp1();
}

final class a92 {
}

final class uo1 extends BareEncoder {
    static final uo1 a = new uo1();
}

final class qe2 {
}

final class rw1 extends BareEncoder {
    static final rw1 a = new rw1();
}

final class sh2 {
}

final class q12 extends BareEncoder {
    static final q12 a = new q12();
}

final class uh2 {
}

final class t12 extends BareEncoder {
    static final t12 a = new t12();
}

final class qh2 {
}

final class m12 extends BareEncoder {
    static final m12 a = new m12();
}

final class nc2 {
}

final class ss1 extends BareEncoder {
    static final ss1 a = new ss1();
}

final class ok2 {
}

final class mk1 extends BareEncoder {
    static final mk1 a = new mk1();
}

final class pc2 {
}

final class zs1 extends BareEncoder {
    static final zs1 a = new zs1();
}

final class if2 {
}

final class rx1 extends BareEncoder {
    static final rx1 a = new rx1();
}

final class of2 {
}

final class ay1 extends BareEncoder {
    static final ay1 a = new ay1();
}

final class mf2 {
}

final class yx1 extends BareEncoder {
    static final yx1 a = new yx1();
}

final class kf2 {
}

final class vx1 extends BareEncoder {
    static final vx1 a = new vx1();
}

final class gg2 {
}

final class ez1 extends BareEncoder {
    static final ez1 a = new ez1();
}

final class ig2 {
}

final class gz1 extends BareEncoder {
    static final gz1 a = new gz1();
}

final class mg2 {
}

final class nz1 extends BareEncoder {
    static final nz1 a = new nz1();
}

final class kg2 {
}

final class jz1 extends BareEncoder {
    static final jz1 a = new jz1();
}

final class lc2 {
}

final class ps1 extends BareEncoder {
    static final ps1 a = new ps1();
}

final class og2 {
}

final class uz1 extends BareEncoder {
    static final uz1 a = new uz1();
}

final class qg2 {
}

final class xz1 extends BareEncoder {
    static final xz1 a = new xz1();
}

final class sg2 {
}

final class a02 extends BareEncoder {
    static final a02 a = new a02();
}

final class ug2 {
}

final class e02 extends BareEncoder {
    static final e02 a = new e02();
}

final class ch2 {
}

final class o02 extends BareEncoder {
    static final o02 a = new o02();
}

final class ah2 {
}

final class r02 extends BareEncoder {
    static final r02 a = new r02();
}

final class eg2 {
}

final class ry1 extends BareEncoder {
    static final ry1 a = new ry1();
}

final class ea2 {
}

final class nq1 extends BareEncoder {
    static final nq1 a = new nq1();
}

final class ag2 {
}

final class xy1 extends BareEncoder {
    static final xy1 a = new xy1();
}

final class yf2 {
}

final class uy1 extends BareEncoder {
    static final uy1 a = new uy1();
}

final class cg2 {
}

final class bz1 extends BareEncoder {
    static final bz1 a = new bz1();
}

final class wh2 {
}

final class w12 extends BareEncoder {
    static final w12 a = new w12();
}

final class oj2 {
}

final class t42 extends BareEncoder {
    static final t42 a = new t42();
}

final class w52 {
}

final class al1 extends BareEncoder {
    static final al1 a = new al1();
}

final class q52 {
}

final class tk1 extends BareEncoder {
    static final tk1 a = new tk1();
}

final class n52 {
}

final class rk1 extends BareEncoder {
    static final rk1 a = new rk1();
}

final class t52 {
}

final class xk1 extends BareEncoder {
    static final xk1 a = new xk1();
}

final class b62 {
}

final class hl1 extends BareEncoder {
    static final hl1 a = new hl1();
}

final class z52 {
}

final class dl1 extends BareEncoder {
    static final dl1 a = new dl1();
}

final class h62 {
}

final class kl1 extends BareEncoder {
    static final kl1 a = new kl1();
}

final class k62 {
}

final class nl1 extends BareEncoder {
    static final nl1 a = new nl1();
}

final class n62 {
}

final class wl1 extends BareEncoder {
    static final wl1 a = new wl1();
}

final class q62 {
}

final class zl1 extends BareEncoder {
    static final zl1 a = new zl1();
}

final class t62 {
}

final class dm1 extends BareEncoder {
    static final dm1 a = new dm1();
}

final class me1 {
}

final class bk1 extends BareEncoder {
    static final bk1 a = new bk1();
}

final class ve1 {
}

final class hk1 extends BareEncoder {
    static final hk1 a = new hk1();
}

final class se1 {
}

final class ek1 extends BareEncoder {
    static final ek1 a = new ek1();
}

final class aa2 {
}

final class gq1 extends BareEncoder {
    static final gq1 a = new gq1();
}

final class w72 {
}

final class en1 extends BareEncoder {
    static final en1 a = new en1();
}

final class t91 {
}

final class df1 extends BareEncoder {
    static final df1 a = new df1();
}

final class s91 {
}

final class ff1 extends BareEncoder {
    static final ff1 a = new ff1();
}

final class w82 {
}

final class oo1 extends BareEncoder {
    static final oo1 a = new oo1();
}

final class w91 {
}

final class if1 extends BareEncoder {
    static final if1 a = new if1();
}

final class v91 {
}

final class kf1 extends BareEncoder {
    static final kf1 a = new kf1();
}

final class fb1 {
}

final class xg1 extends BareEncoder {
    static final xg1 a = new xg1();
}

final class db1 {
}

final class bh1 extends BareEncoder {
    static final bh1 a = new bh1();
}

final class da1 {
}

final class of1 extends BareEncoder {
    static final of1 a = new of1();
}

final class z91 {
}

final class rf1 extends BareEncoder {
    static final rf1 a = new rf1();
}

final class gc1 {
}

final class sh1 extends BareEncoder {
    static final sh1 a = new sh1();
}

final class yb1 {
}

final class wh1 extends BareEncoder {
    static final wh1 a = new wh1();
}

final class xc1 {
}

final class fi1 extends BareEncoder {
    static final fi1 a = new fi1();
}

final class rc1 {
}

final class ii1 extends BareEncoder {
    static final ii1 a = new ii1();
}

final class je1 {
}

final class uj1 extends BareEncoder {
    static final uj1 a = new uj1();
}

final class he1 {
}

final class xj1 extends BareEncoder {
    static final xj1 a = new xj1();
}

final class id1 {
}

final class oi1 extends BareEncoder {
    static final oi1 a = new oi1();
}

final class hd1 {
}

final class ri1 extends BareEncoder {
    static final ri1 a = new ri1();
}

final class pd1 {
}

final class vi1 extends BareEncoder {
    static final vi1 a = new vi1();
}

final class ld1 {
}

final class yi1 extends BareEncoder {
    static final yi1 a = new yi1();
}

final class ek2 {
}

final class k22 extends BareEncoder {
    static final k22 a = new k22();
}

final class qj2 {
}

final class hn1 extends BareEncoder {
    static final hn1 a = new hn1();
}

final class yj2 {
}

final class ms1 extends BareEncoder {
    static final ms1 a = new ms1();
}

final class wj2 {
}

final class is1 extends BareEncoder {
    static final is1 a = new is1();
}

final class sj2 {
}

final class ap1 extends BareEncoder {
    static final ap1 a = new ap1();
}

final class ck2 {
}

final class h22 extends BareEncoder {
    static final h22 a = new h22();
}

final class ak2 {
}

final class d22 extends BareEncoder {
    static final d22 a = new d22();
}

final class gk2 {
}

final class o22 extends BareEncoder {
    static final o22 a = new o22();
}

final class uj2 {
}

final class zp1 extends BareEncoder {
    static final zp1 a = new zp1();
}

final class mk2 {
}

final class z42 extends BareEncoder {
    static final z42 a = new z42();
}

final class kk2 {
}

final class c52 extends BareEncoder {
    static final c52 a = new c52();
}

final class ik2 {
}

final class w42 extends BareEncoder {
    static final w42 a = new w42();
}

final class ci2 {
}

final class u22 extends BareEncoder {
    static final u22 a = new u22();
}

final class t92 {
}

final class cq1 extends BareEncoder {
    static final cq1 a = new cq1();
}

final class ma2 {
}

final class qq1 extends BareEncoder {
    static final qq1 a = new qq1();
}

final class k52 {
}

final class ok1 extends BareEncoder {
    static final ok1 a = new ok1();
}

final class k92 {
}

final class mp1 extends BareEncoder {
    static final mp1 a = new mp1();
}

final class ca2 {
}

final class jq1 extends BareEncoder {
    static final jq1 a = new jq1();
}

final class y82 {
}

final class ro1 extends BareEncoder {
    static final ro1 a = new ro1();
}

final class c82 {
}

final class pn1 extends BareEncoder {
    static final pn1 a = new pn1();
}

final class f82 {
}

final class tn1 extends BareEncoder {
    static final tn1 a = new tn1();
}

final class z72 {
}

final class ln1 extends BareEncoder {
    static final ln1 a = new ln1();
}

final class i82 {
}

final class xn1 extends BareEncoder {
    static final xn1 a = new xn1();
}

final class jc2 {
}

final class fs1 extends BareEncoder {
    static final fs1 a = new fs1();
}

final class hc2 {
}

final class bs1 extends BareEncoder {
    static final bs1 a = new bs1();
}

final class n91 {
}

final class ze1 extends BareEncoder {
    static final ze1 a = new ze1();
}

final class ej2 {
}

final class k42 extends BareEncoder {
    static final k42 a = new k42();
}

final class mj2 {
}

final class q42 extends BareEncoder {
    static final q42 a = new q42();
}

final class gj2 {
}

final class n42 extends BareEncoder {
    static final n42 a = new n42();
}

final class h52 {
}

final class jk1 extends BareEncoder {
    static final jk1 a = new jk1();
}

final class c72 {
}

final class nm1 extends BareEncoder {
    static final nm1 a = new nm1();
}

final class z62 {
}

final class km1 extends BareEncoder {
    static final km1 a = new km1();
}

final class w62 {
}

final class gm1 extends BareEncoder {
    static final gm1 a = new gm1();
}

final class ie2 {
}

final class aw1 extends BareEncoder {
    static final aw1 a = new aw1();
}

final class me2 {
}

final class jw1 extends BareEncoder {
    static final jw1 a = new jw1();
}

final class ke2 {
}

final class ew1 extends BareEncoder {
    static final ew1 a = new ew1();
}

final class za1 {
}

final class qg1 extends BareEncoder {
    static final qg1 a = new qg1();
}

final class wa1 {
}

final class ug1 extends BareEncoder {
    static final ug1 a = new ug1();
}

final class se2 {
}

final class uw1 extends BareEncoder {
    static final uw1 a = new uw1();
}

final class xe2 {
}

final class ex1 extends BareEncoder {
    static final ex1 a = new ex1();
}

final class ue2 {
}

final class xw1 extends BareEncoder {
    static final xw1 a = new xw1();
}

final class we2 {
}

final class ax1 extends BareEncoder {
    static final ax1 a = new ax1();
}

final class nb1 {
}

final class eh1 extends BareEncoder {
    static final eh1 a = new eh1();
}

final class kb1 {
}

final class hh1 extends BareEncoder {
    static final hh1 a = new hh1();
}

final class mi2 {
}

final class m32 extends BareEncoder {
    static final m32 a = new m32();
}

final class ki2 {
}

final class j32 extends BareEncoder {
    static final j32 a = new j32();
}

final class aj2 {
}

final class e42 extends BareEncoder {
    static final e42 a = new e42();
}

final class cj2 {
}

final class h42 extends BareEncoder {
    static final h42 a = new h42();
}

final class qf2 {
}

final class dy1 extends BareEncoder {
    static final dy1 a = new dy1();
}

final class wf2 {
}

final class ny1 extends BareEncoder {
    static final ny1 a = new ny1();
}

final class sf2 {
}

final class gy1 extends BareEncoder {
    static final gy1 a = new gy1();
}

final class uf2 {
}

final class ky1 extends BareEncoder {
    static final ky1 a = new ky1();
}

final class o92 {
}

final class sp1 extends BareEncoder {
    static final sp1 a = new sp1();
}

final class lc1 {
}

final class zh1 extends BareEncoder {
    static final zh1 a = new zh1();
}

final class hc1 {
}

final class ci1 extends BareEncoder {
    static final ci1 a = new ci1();
}

final class m92 {
}

final class pp1 extends BareEncoder {
    static final pp1 a = new pp1();
}

final class f92 {
}

final class ep1 extends BareEncoder {
    static final ep1 a = new ep1();
}

final class ye2 {
}

final class hx1 extends BareEncoder {
    static final hx1 a = new hx1();
}

final class cf2 {
}

final class ox1 extends BareEncoder {
    static final ox1 a = new ox1();
}

final class af2 {
}

final class kx1 extends BareEncoder {
    static final kx1 a = new kx1();
}

final class xb1 {
}

final class lh1 extends BareEncoder {
    static final lh1 a = new lh1();
}

final class rb1 {
}

final class oh1 extends BareEncoder {
    static final oh1 a = new oh1();
}

final class qd2 {
}

final class tu1 extends BareEncoder {
    static final tu1 a = new tu1();
}

final class sd2 {
}

final class wu1 extends BareEncoder {
    static final wu1 a = new wu1();
}

final class ud2 {
}

final class av1 extends BareEncoder {
    static final av1 a = new av1();
}

final class u8 {
}

final class cg1 extends BareEncoder {
    static final cg1 a = new cg1();
}

final class la1 {
}

final class gg1 extends BareEncoder {
    static final gg1 a = new gg1();
}

final class ld2 {
}

final class ju1 extends BareEncoder {
    static final ju1 a = new ju1();
}

final class md2 {
}

final class nu1 extends BareEncoder {
    static final nu1 a = new nu1();
}

final class od2 {
}

final class pu1 extends BareEncoder {
    static final pu1 a = new pu1();
}

final class ia1 {
}

final class uf1 extends BareEncoder {
    static final uf1 a = new uf1();
}

final class ha1 {
}

final class yf1 extends BareEncoder {
    static final yf1 a = new yf1();
}

final class vd2 {
}

final class ev1 extends BareEncoder {
    static final ev1 a = new ev1();
}

final class wd2 {
}

final class gv1 extends BareEncoder {
    static final gv1 a = new gv1();
}

final class yd2 {
}

final class jv1 extends BareEncoder {
    static final jv1 a = new jv1();
}

final class ae2 {
}

final class mv1 extends BareEncoder {
    static final mv1 a = new mv1();
}

final class ta1 {
}

final class kg1 extends BareEncoder {
    static final kg1 a = new kg1();
}

final class qa1 {
}

final class ng1 extends BareEncoder {
    static final ng1 a = new ng1();
}

final class gi2 {
}

final class x22 extends BareEncoder {
    static final x22 a = new x22();
}

final class ei2 {
}

final class a32 extends BareEncoder {
    static final a32 a = new a32();
}

final class na2 {
}

final class tq1 extends BareEncoder {
    static final tq1 a = new tq1();
}

final class ta2 {
}

final class ar1 extends BareEncoder {
    static final ar1 a = new ar1();
}

final class qa2 {
}

final class wq1 extends BareEncoder {
    static final wq1 a = new wq1();
}

final class wa2 {
}

final class er1 extends BareEncoder {
    static final er1 a = new er1();
}

final class eh2 {
}

final class v02 extends BareEncoder {
    static final v02 a = new v02();
}

final class gh2 {
}

final class y02 extends BareEncoder {
    static final y02 a = new y02();
}

final class zd1 {
}

final class ij1 extends BareEncoder {
    static final ij1 a = new ij1();
}

final class xd1 {
}

final class lj1 extends BareEncoder {
    static final lj1 a = new lj1();
}

final class oi2 {
}

final class p32 extends BareEncoder {
    static final p32 a = new p32();
}

final class wg2 {
}

final class g02 extends BareEncoder {
    static final g02 a = new g02();
}

final class yg2 {
}

final class k02 extends BareEncoder {
    static final k02 a = new k02();
}

final class vd1 {
}

final class bj1 extends BareEncoder {
    static final bj1 a = new bj1();
}

final class qi {
}

final class ej1 extends BareEncoder {
    static final ej1 a = new ej1();
}

final class ii2 {
}

final class g32 extends BareEncoder {
    static final g32 a = new g32();
}

final class jd2 {
}

final class ft1 extends BareEncoder {
    static final ft1 a = new ft1();
}

final class fd2 {
}

final class fu1 extends BareEncoder {
    static final fu1 a = new fu1();
}

final class zc2 {
}

final class ut1 extends BareEncoder {
    static final ut1 a = new ut1();
}

final class xc2 {
}

final class rt1 extends BareEncoder {
    static final rt1 a = new rt1();
}

final class bd2 {
}

final class yt1 extends BareEncoder {
    static final yt1 a = new yt1();
}

final class dd2 {
}

final class bu1 extends BareEncoder {
    static final bu1 a = new bu1();
}

final class wc2 {
}

final class nt1 extends BareEncoder {
    static final nt1 a = new nt1();
}

final class rc2 {
}

final class ct1 extends BareEncoder {
    static final ct1 a = new ct1();
}

final class vc2 {
}

final class kt1 extends BareEncoder {
    static final kt1 a = new kt1();
}

final class tc2 {
}

final class it1 extends BareEncoder {
    static final it1 a = new it1();
}

final class ee2 {
}

final class tv1 extends BareEncoder {
    static final tv1 a = new tv1();
}

final class r82 {
}

final class io1 extends BareEncoder {
    static final io1 a = new io1();
}

final class ce2 {
}

final class qv1 extends BareEncoder {
    static final qv1 a = new qv1();
}

final class ge2 {
}

final class xv1 extends BareEncoder {
    static final xv1 a = new xv1();
}

final class o82 {
}

final class fo1 extends BareEncoder {
    static final fo1 a = new fo1();
}

final class t82 {
}

final class lo1 extends BareEncoder {
    static final lo1 a = new lo1();
}

final class ai2 {
}

final class r22 extends BareEncoder {
    static final r22 a = new r22();
}

final class kh2 {
}

final class b12 extends BareEncoder {
    static final b12 a = new b12();
}

final class ui2 {
}

final class y32 extends BareEncoder {
    static final y32 a = new y32();
}

final class oh2 {
}

final class j12 extends BareEncoder {
    static final j12 a = new j12();
}

final class mh2 {
}

final class f12 extends BareEncoder {
    static final f12 a = new f12();
}

final class qi2 {
}

final class s32 extends BareEncoder {
    static final s32 a = new s32();
}

final class de1 {
}

final class oj1 extends BareEncoder {
    static final oj1 a = new oj1();
}

final class ae1 {
}

final class rj1 extends BareEncoder {
    static final rj1 a = new rj1();
}

final class si2 {
}

final class v32 extends BareEncoder {
    static final v32 a = new v32();
}

final class l82 {
}

final class bo1 extends BareEncoder {
    static final bo1 a = new bo1();
}
