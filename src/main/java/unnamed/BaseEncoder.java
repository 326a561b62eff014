/*
 * Renders five Compose-based UI pieces: a screen wrapper that obtains its view model, a
 * leaderboard entry row, a jersey number badge, an avatar title row and a clickable chevron row.
 * Each method first calls composer.b0 with its own key, then folds per-argument flags into a dirty
 * bitmask. That mask's second test in composer.Q chooses between emitting content and calling
 * composer.T while reusing the incoming modifier. Apart from ViewModelScreen's early return, every
 * method ends by storing in the scope from composer.t() a new object built from its own arguments.
 * The class holds no state, and all work goes through the composer argument.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.AudioDescriptor;
import android.os.Build;
import android.os.LocaleList;
import android.text.Spannable;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.LocaleSpan;
import android.text.style.RelativeSizeSpan;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import co.eltemex.domain.models.ui.LeaderboardEntry;
import co.eltemex.domain.models.ui.LeaderboardPlayer;
import co.eltemex.domain.models.ui.TeamSide;

import io.sentry.android.navigation.SentryNavigationListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.TreeSet;

/**
 * Holds only static functions, and none of them read or write any shared field.
 */
public abstract class BaseEncoder {

    /**
     * When content is emitted, the view model and modifier may be replaced by ones resolved here,
     * and the content lambda then receives those resolved values.
     */
    public static final void ViewModelScreen(ir1 receiver, ne6 input, zv4 modifier, pu2 viewModel, pw2 composer,
            int changed) {
        composer.b0(-673812062);
        // The input slot is 32 or 16 depending on composer.f(input), and 0x580 is always set.
        // Example: if f returns false, dirty & 0x491 is 0x400|0x80|0x10 = 0x490, so Q's second
        // argument is false unless bit 1 came in through changed.
        int dirty = changed | (composer.f(input) ? 32 : 16) | 0x580;
        pu2 resolvedViewModel;
        zv4 resolvedModifier;
        if (composer.Q(dirty & 1, (dirty & 0x491) != 1168)) {
            composer.V();
            // Only when bit 1 of changed is set and composer.A() is false are the caller's
            // modifier and view model kept. Otherwise both are rebuilt from the owner.
            if ((changed & 1) != 0 && !composer.A()) {
                composer.T();
                resolvedModifier = modifier;
                resolvedViewModel = viewModel;
            } else {
                // With no owner, the message is passed to nh0.p and the method returns before
                // composer.q() and before any scope object is stored.
                kb8 owner = q44.a(composer);
                if (owner == null) {
                    nh0.p("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                hb8 factory = eg1.Q(vf7.l(owner), composer);
                lc1 extras = vf7.k(owner);
                // The view model is looked up by the pu2 class through the owner, using the
                // factory and extras derived from that same owner.
                resolvedViewModel = (pu2) lf7.a(i96.a(pu2.class), owner, factory, extras, composer);
                resolvedModifier = wv4.q;
            }
            composer.q();
            // The content lambda is keyed by a fixed number, and it captures the resolved modifier
            // and view model along with input.
            eg1.i(null, null, null, null, null, 0, 0L, 0L, null,
                    xl9.V(-1683635471, new r(3, resolvedModifier, resolvedViewModel, input), composer), composer,
                    805306368, 511);
        } else {
            composer.T();
            resolvedModifier = modifier;
            resolvedViewModel = viewModel;
        }
        // The scope object receives the values resolved in whichever branch ran, so both branches
        // must assign resolvedModifier and resolvedViewModel.
        c76 scope = composer.t();
        if (scope != null) {
            scope.d = new d9(receiver, input, resolvedModifier, resolvedViewModel, changed, 7);
        }
    }

    public static final void LeaderboardEntryRow(LeaderboardEntry entry, boolean highlighted, zv4 modifier,
            av2 onClick, pw2 composer, int changed) {
        entry.getClass();
        composer.b0(-23543543);
        int dirty;
        // The entry flag is computed only when the caller left bits 6 clear. Otherwise it is taken
        // from changed as given. Highlighted (0x30) and onClick (0xc00) follow the same rule
        // below.
        if ((changed & 6) == 0) {
            dirty = (composer.h(entry) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // 0x180 marks the modifier slot as fixed without asking the composer about it.
        int dirty2 = ((changed & 0x30) == 0 ? dirty | (composer.g(highlighted) ? 32 : 16) : dirty) | 0x180;
        if ((changed & 0xc00) == 0) {
            dirty2 |= composer.h(onClick) ? 2048 : 1024;
        }
        zv4 resolvedModifier;
        // Example: all three arguments unchanged gives 2|16|1024|0x180, and masked with 0x493 that
        // is 0x492 = 1170. The test is then false and the row is skipped.
        if (composer.Q(dirty2 & 1, (dirty2 & 0x493) != 1170)) {
            t90 verticalCenter = se0.C;
            wv4 base = wv4.q;
            zv4 background = pj8.l(androidx.compose.foundation.layout.b.e(base, 1.0F),
                    tk3.a0(entry.getTeamSide(), highlighted, composer, dirty2 & 0x70), ei4.f);
            zv4 clickable;
            // Both branches open and close a group with composer.Z and composer.p(false) under
            // different keys, so call order stays balanced whether or not onClick is null.
            if (onClick != null) {
                composer.Z(-1305586108);
                // The click object is rebuilt when the onClick slot reads 2048 or
                // composer.h(entry) is true, or when N() returns the v01.a sentinel. Otherwise the
                // stored object is reused.
                boolean invalid = (dirty2 & 0x1c00) == 2048 | composer.h(entry);
                Object cached = composer.N();
                if (invalid || cached == v01.a) {
                    cached = new o8(28, onClick, entry);
                    composer.k0(cached);
                }
                clickable = androidx.compose.foundation.b.b(base, false, null, null, (yu2) cached, 15);
                composer.p(false);
            } else {
                composer.Z(-1305496983);
                composer.p(false);
                clickable = base;
            }
            // Background and click handling are chained onto the padded modifier with 16 and 14 as
            // the two padding values.
            zv4 padded = bn0.V(background.g(clickable), 16.0F, 14.0F);
            ai6 rowPolicy = yh6.a(j85.q, verticalCenter, composer, 48);
            int hashCode = Long.hashCode(composer.T);
            po5 locals = composer.l();
            zv4 materialized = bn0.Q(composer, padded);
            q01.c.getClass();
            z11 factory = p01.b;
            composer.d0();
            // composer.S decides between k(factory) and n0(). The five vf7 calls that follow pass
            // the row policy, locals, hash and materialized modifier under their p01 keys, and
            // composer.p(true) near the end pairs with d0().
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.n0();
            }
            vf7.o(p01.f, composer, rowPolicy);
            vf7.o(p01.e, composer, locals);
            vf7.m(composer, hashCode, p01.g);
            vf7.n(composer, p01.h);
            vf7.o(p01.d, composer, materialized);
            // The rank text sits in a 24-wide box, and its style is the body style copied twice
            // through xo7.a.
            String rank = String.valueOf(entry.getRank());
            long rankColor = ((le1) composer.j(dv0.L0)).a;
            q97 typography = e08.a;
            xo7 bodyStyle = ((b08) composer.j(typography)).j;
            bodyStyle.getClass();
            xo7 rankStyle = xo7.a(xo7.a(bodyStyle, 0L, 0L, null, null, 0L, 0L, null, null, 16777151), 0L, 0L, zq2.v,
                    null, 0L, 0L, null, null, 16777211);
            do7.b(rank, androidx.compose.foundation.layout.b.p(base, 24.0F), rankColor, 0L, null, 0L, new hk7(3), 0L, 0,
                    false, 0, 0, null, rankStyle, composer, 48, 0, 65016);
            sk3.h(composer, androidx.compose.foundation.layout.b.p(base, 8.0F));
            // The same badge call JerseyNumberBadge makes is used here, but without a modifier.
            mm3.a(entry.getPlayer().getJerseyNumber(), entry.getTeamSide(), null, composer, 0, 4);
            sk3.h(composer, androidx.compose.foundation.layout.b.p(base, 8.0F));
            if (!(1.0F > 0.0)) {
                dg3.a("invalid weight; must be greater than zero");
            }
            nt3 nameWeight = new nt3(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
            LeaderboardPlayer player = entry.getPlayer();
            // The jersey label from the string resource is the fallback, and it is only
            // overwritten by the block below.
            String name = zb7.h(2131952097, new Object[]{entry.getPlayer().getJerseyNumber()}, composer);
            String knownName = player.getKnownName();
            String missing = null;
            // prefer the known name, then "first last", else the jersey label
            resolveName: {
                // A known name for which ec7.I returns true is treated like null, and control
                // falls through to first and last name.
                if (knownName != null) {
                    if (ec7.I(knownName)) {
                        knownName = null;
                    }
                    if (knownName != null) {
                        name = knownName;
                        break resolveName;
                    }
                }
                // First and last names pass the same ec7.I test and become null when it is true.
                // The pair is then joined with a single space.
                String firstName = player.getFirstName();
                String first = firstName == null || ec7.I(firstName) ? null : firstName;
                String lastName = player.getLastName();
                String fullName = uu0.k0(
                        du.i0(new String[]{first, lastName != null && !ec7.I(lastName) ? lastName : missing}), " ",
                        null, null, null, 62);
                // An empty joined result leaves the jersey label in place.
                if (fullName.length() > 0) {
                    name = fullName;
                }
            }
            q97 colors = jv0.a;
            do7.b(name, nameWeight, ((iv0) composer.j(colors)).q, 0L, null, 0L, null, 0L, 2, false, 1, 0, null,
                    ((b08) composer.j(typography)).j, composer, 0, 3120, 55288);
            sk3.h(composer, androidx.compose.foundation.layout.b.p(base, 8.0F));
            t90 alignEnd = se0.D;
            zv4 aligned = new s88(alignEnd);
            if (!(1.0F > 0.0)) {
                dg3.a("invalid weight; must be greater than zero");
            }
            // The value text is aligned to the end, weighted 1 and then passed through yf.o0 with
            // 4.0.
            zv4 valueModifier = yf.o0(aligned.g(new nt3(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true)), 4.0F);
            // eo8.B combines the entry's value and unit into the displayed string.
            String valueText = eo8.B(entry.getValue(), entry.getUnit(), composer);
            long valueColor = ((iv0) composer.j(colors)).q;
            xo7 valueStyle = xo7.a(d08.b((b08) composer.j(typography)), 0L, 0L, null, null, 0L, 0L, null, null,
                    16777151);
            do7.b(valueText, valueModifier, valueColor, 0L, null, 0L, new hk7(6), 0L, 0, false, 1, 0, null, valueStyle,
                    composer, 0, 3072, 56824);
            composer.p(true);
            resolvedModifier = base;
        } else {
            composer.T();
            resolvedModifier = modifier;
        }
        // The scope object is built from the entry, highlighted flag, resolved modifier, onClick
        // and the original changed bits.
        c76 scope = composer.t();
        if (scope != null) {
            scope.d = new sp1(entry, highlighted, resolvedModifier, onClick, changed, 1);
        }
    }

    /**
     * Draws a badge only when number and side are both present. Otherwise nothing is emitted, but
     * the group calls still run.
     */
    public static final void JerseyNumberBadge(String number, TeamSide side, zv4 modifier, pw2 composer,
            int changed) {
        composer.b0(-136529663);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(number) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Side is compared by ordinal, with -1 standing for null, so a change between null and a
        // value is detected.
        int dirty2 = ((changed & 0x30) == 0
                ? dirty | (composer.d(side == null ? -1 : side.ordinal()) ? 32 : 16)
                : dirty) | 0x180;
        zv4 resolvedModifier;
        // 0x93 against 146 (0x92): if both slots report unchanged, dirty2 has 2|16|0x80, which
        // equals 146, and the badge is skipped.
        if (composer.Q(dirty2 & 1, (dirty2 & 0x93) != 146)) {
            resolvedModifier = wv4.q;
            // dirty2 & 0x3fe forwards the number, side and modifier slot bits unchanged to mm3.a.
            if (number != null && side != null) {
                composer.Z(-21001345);
                mm3.a(number, side, resolvedModifier, composer, dirty2 & 0x3fe, 0);
                composer.p(false);
            } else {
                composer.Z(-20907167);
                composer.p(false);
            }
        } else {
            composer.T();
            resolvedModifier = modifier;
        }
        c76 scope = composer.t();
        if (scope != null) {
            scope.d = new rn2(number, side, resolvedModifier, changed, 1);
        }
    }

    /**
     * Arguments arrive in a different order from the other rows, and title is required while
     * subtitle may be null.
     */
    public static final void AvatarTitleRow(int changed, pw2 composer, zv4 modifier, String title, String subtitle,
            String imageUrl) {
        title.getClass();
        composer.b0(1147269088);
        // Title, subtitle and imageUrl are tracked at 4/2, 32/16 and 2048/1024, and 0x180 fixes
        // the modifier slot.
        int dirty = changed | (composer.f(title) ? 4 : 2) | (composer.f(subtitle) ? 32 : 16) | 0x180
                | (composer.f(imageUrl) ? 2048 : 1024);
        zv4 resolvedModifier;
        if (composer.Q(dirty & 1, (dirty & 0x493) != 1170)) {
            wv4 base = wv4.q;
            zv4 fillWidth = androidx.compose.foundation.layout.b.e(base, 1.0F);
            q97 colors = jv0.a;
            // The container fills the width, takes colour n from the scheme, and is padded by 16
            // on each side.
            zv4 container = bn0.U(pj8.l(fillWidth, ((iv0) composer.j(colors)).n, ei4.f), 16.0F);
            t90 verticalCenter = se0.C;
            ai6 rowPolicy = yh6.a(j85.q, verticalCenter, composer, 48);
            int hashCode = Long.hashCode(composer.T);
            po5 locals = composer.l();
            zv4 materialized = bn0.Q(composer, container);
            q01.c.getClass();
            z11 factory = p01.b;
            composer.d0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.n0();
            }
            vf7.o(p01.f, composer, rowPolicy);
            vf7.o(p01.e, composer, locals);
            vf7.m(composer, hashCode, p01.g);
            vf7.n(composer, p01.h);
            vf7.o(p01.d, composer, materialized);
            // dirty >> 9 & 0xe moves the imageUrl slot into the first slot of nw0.a. For example,
            // 2048 >> 9 is 4. The same drawable id is given for both painter arguments.
            nw0.a(imageUrl, null, bn0.r(androidx.compose.foundation.layout.b.l(base, 30.0F), th6.a(8.0F)), null,
                    nw0.O(2131231072, 0, composer), nw0.O(2131231072, 0, composer), null, null, null, composer,
                    dirty >> 9 & 0xe | 0x48030, 0, 65480);
            sk3.h(composer, androidx.compose.foundation.layout.b.p(base, 8.0F));
            nt3 titleWeight = new nt3(1.0F, true);
            long titleColor = ((iv0) composer.j(colors)).q;
            q97 typography = e08.a;
            do7.b(title, titleWeight, titleColor, 0L, null, 0L, null, 0L, 2, false, 1, 0, null,
                    ((b08) composer.j(typography)).h, composer, dirty & 0xe, 3120, 55288);
            // A null subtitle skips both the spacer and the text but still emits an empty group
            // with its own key.
            if (subtitle == null) {
                composer.Z(-1597299914);
                composer.p(false);
            } else {
                composer.Z(-1597299913);
                sk3.h(composer, androidx.compose.foundation.layout.b.p(base, 8.0F));
                long subtitleColor = ((le1) composer.j(dv0.L0)).a;
                xo7 subtitleStyle = ((b08) composer.j(typography)).k;
                // dirty >> 3 & 0xe moves the subtitle flag from 32/16 down to 4/2 for the first
                // slot of do7.b.
                do7.b(subtitle, null, subtitleColor, 0L, null, 0L, new hk7(6), 0L, 2, false, 1, 0, null, subtitleStyle,
                        composer, dirty >> 3 & 0xe, 3120, 54778);
                composer.p(false);
            }
            composer.p(true);
            resolvedModifier = base;
        } else {
            composer.T();
            resolvedModifier = modifier;
        }
        c76 scope = composer.t();
        if (scope != null) {
            scope.d = new d9(title, subtitle, resolvedModifier, imageUrl, changed, 19);
        }
    }

    /**
     * Unlike the other rows, this one tracks the modifier argument and applies it directly, so no
     * resolved modifier is needed.
     */
    public static final void ChevronRow(int changed, yu2 onClick, pw2 composer, zv4 modifier, String label) {
        label.getClass();
        onClick.getClass();
        composer.b0(1411484157);
        // Label, modifier and onClick map to 4/2, 32/16 and 256/128.
        int dirty = changed | (composer.f(label) ? 4 : 2) | (composer.f(modifier) ? 32 : 16)
                | (composer.h(onClick) ? 256 : 128);
        if (composer.Q(dirty & 1, (dirty & 0x93) != 146)) {
            // Padding of 16 is applied before the av0.g background, so the background also covers
            // the padded area.
            zv4 background = pj8.l(bn0.U(androidx.compose.foundation.layout.b.e(modifier, 1.0F), 16.0F), av0.g,
                    ei4.f);
            // The cached click wrapper is rebuilt only when the onClick slot reads 256 or N()
            // returns the v01.a sentinel.
            int invalid = (dirty & 0x380) == 256 ? 1 : 0;
            Object cached = composer.N();
            if (invalid != 0 || cached == v01.a) {
                cached = new ot0(5, onClick);
                composer.k0(cached);
            }
            zv4 clickable = androidx.compose.foundation.b.b(background, false, null, null, (yu2) cached, 15);
            t90 verticalCenter = se0.C;
            ai6 rowPolicy = yh6.a(j85.q, verticalCenter, composer, 48);
            int hashCode = Long.hashCode(composer.T);
            po5 locals = composer.l();
            zv4 materialized = bn0.Q(composer, clickable);
            q01.c.getClass();
            z11 factory = p01.b;
            composer.d0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.n0();
            }
            vf7.o(p01.f, composer, rowPolicy);
            vf7.o(p01.e, composer, locals);
            vf7.m(composer, hashCode, p01.g);
            vf7.n(composer, p01.h);
            vf7.o(p01.d, composer, materialized);
            do7.b(label, new nt3(1.0F, true), ((iv0) composer.j(jv0.a)).q, 0L, null, 0L, null, 0L, 2, false, 1, 0,
                    null, ((b08) composer.j(e08.a)).j, composer, dirty & 0xe, 3120, 55288);
            sk3.h(composer, androidx.compose.foundation.layout.b.p(wv4.q, 8.0F));
            // The icon is tinted with the same colour the leaderboard rank uses.
            la3.b(nw0.O(2131231063, 0, composer), "Right chevron", null, ((le1) composer.j(dv0.L0)).a, composer, 56,
                    4);
            composer.p(true);
        } else {
            composer.T();
        }
        // The modifier passed in is stored as given, since this method never replaces it.
        c76 scope = composer.t();
        if (scope != null) {
            scope.d = new ep0(label, modifier, onClick, changed, 1);
        }
    }

}
