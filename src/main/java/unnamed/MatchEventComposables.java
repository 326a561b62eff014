/*
 * Builds a match events sheet out of composable functions that share one pattern. Each packs a
 * change code for every argument into a dirty mask, runs its body only when some code reports a
 * change, and caches callbacks and state in composer slots guarded by the v01.a marker. Each then
 * stores an object capturing its arguments on the scope returned by t(). MatchEventSheet keeps the
 * chosen team side in remembered state that both the header click handler and the page content
 * read, then branches on context.a into three views. EventsStateContent branches over its own
 * state and passes entries to LeaderboardList; TeamSideToggle keeps a remembered expanded flag.
 */
package unnamed;

import co.eltemex.live.R;

import co.eltemex.domain.models.ui.LeaderboardEntry;
import co.eltemex.domain.models.ui.MatchEventType;
import co.eltemex.domain.models.ui.TeamSide;

import java.util.Iterator;
import java.util.List;

/**
 * Holds only static members; the abstract modifier keeps it from being instantiated directly.
 */
public abstract class MatchEventComposables {

    // Team filter options paired with their label resources; a null side means both teams.
    public static final List TeamSideLabels;

    static {
        // Order is fixed: index 0 is the both-teams option with a null side, followed by own and
        // then opponent.
        mk5[] labels = new mk5[3];
        labels[0] = new mk5(null, Integer.valueOf(R.string.team_filter_both));
        labels[1] = new mk5(TeamSide.OWN, Integer.valueOf(R.string.team_side_own));
        labels[2] = new mk5(TeamSide.OPPONENT, Integer.valueOf(R.string.team_side_opponent));
        TeamSideLabels = pj8.C(labels);
    }

    public static final void MatchEventSheet(
            MatchContext context,
            MatchEventType selectedEventType,
            TeamSide teamSide,
            String playerJersey,
            boolean charadeProgress,
            av2 onEventSelected,
            av2 onTeamSelected,
            av2 onEventTypeChanged,
            yu2 onDismiss,
            zv4 zv4Var,
            av2 onMatchMomentSelected,
            pw2 composer,
            int i
    ) {
        composer.b0(-717396450);
        // Each argument takes a slot of three bits, starting at bit 1, and sets the higher code
        // when the composer reports it changed. For example, context sets 4 when changed and 2
        // otherwise. The constant 0x30000000 fills the modifier slot as unchanged, so a modifier
        // change never forces a rerun.
        int dirty = i | (composer.h(context) ? 4 : 2) | (composer.d(selectedEventType == null ? -1 : selectedEventType.ordinal()) ? 32 : 16) | (composer.d(teamSide == null ? -1 : teamSide.ordinal()) ? 256 : 128) | (composer.f(playerJersey) ? 2048 : 1024) | (composer.g(charadeProgress) ? 16384 : 8192) | (composer.h(onEventSelected) ? 131072 : 65536) | (composer.h(onTeamSelected) ? 1048576 : 524288) | (composer.h(onEventTypeChanged) ? 8388608 : 4194304) | (composer.h(onDismiss) ? 67108864 : 33554432) | 0x30000000;
        // onMatchMomentSelected does not fit in the first mask, so its change code lives in a
        // second mask of its own.
        int dirtyMoment = composer.h(onMatchMomentSelected) ? 4 : 2;
        zv4 modifier;
        // 306783378 is 0x12492492, the value the mask holds when every slot carries its lower,
        // unchanged code. Any change, including one in dirtyMoment, makes the second argument
        // true.
        if (composer.Q(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirtyMoment & 3) != 2)) {
            // The side is seeded from teamSide only on the first pass, when the slot still holds
            // the empty marker. Later changes to the teamSide argument do not overwrite what the
            // user picked.
            Object rememberedSide = composer.N();
            gg0 emptyMarker = v01.a;
            if (rememberedSide == emptyMarker) {
                rememberedSide = wz2.J(teamSide);
                composer.k0(rememberedSide);
            }
            g05 sideState = (g05) rememberedSide;
            FillElement fillMaxSize = androidx.compose.foundation.layout.b.c;
            sv0 sv = rv0.a(j85.s, se0.E, composer, 0);
            int hashCode = Long.hashCode(composer.T);
            po5 localMap = composer.l();
            zv4 materialized = bn0.Q(composer, fillMaxSize);
            q01.c.getClass();
            z11 nodeFactory = p01.b;
            // composer.S chooses between creating a node through nodeFactory and n0(). The five
            // vf7 calls then write sv, the local map, the hash of composer.T and the materialized
            // fillMaxSize modifier onto it, and composer.p(true) near the end closes it.
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            vf7.o(p01.f, composer, sv);
            vf7.o(p01.e, composer, localMap);
            vf7.m(composer, hashCode, p01.g);
            vf7.n(composer, p01.h);
            vf7.o(p01.d, composer, materialized);
            TeamSide currentSide = (TeamSide) sideState.getValue();
            int eventSelectedBits = dirty & 0x70000;
            // The ij handler is rebuilt when charadeProgress (bits 13–15 equal 16384),
            // onEventTypeChanged (bits 22–24 equal 8388608) or onEventSelected (bits 16–18 equal
            // 131072) reports a change. It captures sideState, so a header click can update the
            // shared side.
            boolean changed = (dirty & 0xe000) == 16384 | (dirty & 0x1c00000) == 8388608 | eventSelectedBits == 131072;
            Object onTeamClick = composer.N();
            if (changed || onTeamClick == emptyMarker) {
                Object obj = new ij(charadeProgress, onEventTypeChanged, onEventSelected, sideState, 1);
                composer.k0(obj);
                onTeamClick = obj;
            }
            // Shifting right by 18 moves onDismiss from bits 25–27 to bits 7–9, the third slot of
            // TeamSideHeader. For example, a changed onDismiss gives 2^26 >> 18 = 256. The other
            // slots stay zero, so TeamSideHeader computes those codes itself.
            TeamSideHeader(currentSide, (av2) onTeamClick, onDismiss, null, composer, (dirty >> 18) & 896);
            qi7 eventTypesState = context.a;
            boolean isLoading = tk3.V(eventTypesState, pi7.a);
            wv4 q = wv4.q;
            if (isLoading) {
                // Each branch opens a group with its own key and closes it with p(false), which
                // keeps the slots of the three views apart.
                composer.Z(-1015519210);
                wz2.h(0, 0, composer, tv0.a(androidx.compose.foundation.layout.b.e(q, 1.0f)));
                composer.p(false);
            } else if (tk3.V(eventTypesState, ni7.a)) {
                composer.Z(-1015513647);
                String errorTitle = zb7.g(R.string.core_error_title, composer);
                String retryLabel = zb7.g(R.string.core_retry, composer);
                // The retry handler wraps onEventSelected and is rebuilt only when that callback's
                // slot reports a change.
                boolean retryChanged = eventSelectedBits == 131072;
                Object onRetry = composer.N();
                if (retryChanged || onRetry == emptyMarker) {
                    Object obj2 = new t(onEventSelected, 3);
                    composer.k0(obj2);
                    onRetry = obj2;
                }
                m48.b(errorTitle, retryLabel, (yu2) onRetry, tv0.a(androidx.compose.foundation.layout.b.e(q, 1.0f)), null, composer, 0, 16);
                composer.p(false);
            } else {
                // Any state other than pi7.a, ni7.a or an oi7 reaches r91.d and throws.
                if (!(eventTypesState instanceof oi7)) {
                    throw r91.d(composer, -1015518799, false);
                }
                composer.Z(-1415707536);
                List list = ((oi7) eventTypesState).a;
                int indexOf = list.indexOf(selectedEventType);
                // Falls back to page 0 when selectedEventType is null or absent. For a list [A, B,
                // C], selecting C starts on page 2, and a type missing from the list gives indexOf
                // -1, which becomes 0.
                int initialPage = indexOf >= 0 ? indexOf : 0;
                boolean listChanged = composer.h(list);
                Object pageCount = composer.N();
                if (listChanged || pageCount == emptyMarker) {
                    Object obj3 = new z9(2, list);
                    composer.k0(obj3);
                    pageCount = obj3;
                }
                sm1 pagerState = rj5.b(initialPage, (yu2) pageCount, composer, 2);
                // currentType follows pagerState.l(), while settledType follows pagerState.u. The
                // tabs therefore track currentType, and the effect below runs only for
                // settledType.
                MatchEventType currentType = (MatchEventType) uu0.g0(pagerState.l(), list);
                MatchEventType settledType = (MatchEventType) uu0.g0(((Number) pagerState.u.getValue()).intValue(), list);
                Object rememberedScope = composer.N();
                if (rememberedScope == emptyMarker) {
                    rememberedScope = je3.y(composer);
                    composer.k0(rememberedScope);
                }
                da1 scope = (da1) rememberedScope;
                Object rememberedType = composer.N();
                // settledState is seeded once from the first settledType and is handed to the r9
                // effect, which can update it later.
                if (rememberedType == emptyMarker) {
                    rememberedType = wz2.J(settledType);
                    composer.k0(rememberedType);
                }
                g05 settledState = (g05) rememberedType;
                // The effect is rebuilt when the settled type's ordinal changes (-1 for null), or
                // when onEventSelected or onTeamSelected (bits 19–21 equal 1048576) changes. je3.g
                // is keyed by settledType as well.
                boolean effectChanged = composer.d(settledType == null ? -1 : settledType.ordinal()) | eventSelectedBits == 131072 | (dirty & 0x380000) == 1048576;
                Object effect = composer.N();
                if (effectChanged || effect == emptyMarker) {
                    Object obj4 = new r9(settledType, onEventSelected, onTeamSelected, settledState, null, 5);
                    composer.k0(obj4);
                    effect = obj4;
                }
                je3.g((ov2) effect, composer, settledType);
                // The tab handler needs the remembered scope and pagerState together with the
                // list. It is rebuilt if any of the three changes.
                boolean tabsChanged = composer.h(list) | composer.h(scope) | composer.f(pagerState);
                Object onTabSelected = composer.N();
                if (tabsChanged || onTabSelected == emptyMarker) {
                    Object obj5 = new ok(11, list, scope, pagerState);
                    composer.k0(obj5);
                    onTabSelected = obj5;
                }
                j85.d(list, currentType, (av2) onTabSelected, null, composer, 0);
                sk3.h(composer, androidx.compose.foundation.layout.b.f(q, 8.0f));
                // The page content zx3 receives sideState rather than the teamSide argument, so
                // the pages use the side as changed through the header.
                xl8.e(pagerState, tv0.a(androidx.compose.foundation.layout.b.e(q, 1.0f)), null, null, null, null, false, null, null, null, xl9.V(1227078549, new zx3(list, context, onEventSelected, playerJersey, onMatchMomentSelected, sideState), composer), composer, 0);
                composer.p(false);
            }
            composer.p(true);
            modifier = q;
        } else {
            composer.T();
            modifier = zv4Var;
        }
        // The ay3 object captures every argument, including the modifier picked above, so the
        // function can be called again with the same values.
        c76 restartScope = composer.t();
        if (restartScope != null) {
            restartScope.d = new ay3(context, selectedEventType, teamSide, playerJersey, charadeProgress, onEventSelected, onTeamSelected, onEventTypeChanged, onDismiss, modifier, onMatchMomentSelected, i);
        }
    }

    public static final void TeamSideHeader(TeamSide teamSide, av2 onTeamSelected, yu2 onDismiss, zv4 zv4Var, pw2 composer, int i) {
        int dirty;
        composer.b0(-1683705006);
        // Each code is computed only when the caller left that slot zero. A caller that already
        // packed codes in i, as MatchEventSheet does for onDismiss, keeps its own.
        if ((i & 6) == 0) {
            dirty = (composer.d(teamSide == null ? -1 : teamSide.ordinal()) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 48) == 0) {
            dirty |= composer.h(onTeamSelected) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            dirty |= composer.h(onDismiss) ? 256 : 128;
        }
        // 3072 marks the modifier slot. The test against 1171/1170 (bits 0, 1, 4, 7 and 10) skips
        // the body when all four slots hold their unchanged code.
        int flags = dirty | 3072;
        zv4 modifier;
        if (composer.Q(flags & 1, (flags & 1171) != 1170)) {
            String title = zb7.g(R.string.match_events_label, composer);
            az0 actions = xl9.V(61774236, new r(5, teamSide, onTeamSelected, onDismiss), composer);
            wv4 q = wv4.q;
            // The zv4Var argument is not read when the body runs; wv4.q is passed to bn0.b and
            // handed on to the restart object.
            bn0.b(title, q, null, 0.0f, actions, composer, ((flags >> 6) & 112) | 24576, 12);
            modifier = q;
        } else {
            composer.T();
            modifier = zv4Var;
        }
        c76 restartScope = composer.t();
        if (restartScope != null) {
            restartScope.d = new u8(teamSide, onTeamSelected, onDismiss, modifier, i);
        }
    }

    public static final void EventsStateContent(
            jy3 state,
            yu2 onRetry,
            String playerJersey,
            av2 onEventSelected,
            pw2 composer,
            int i
    ) {
        composer.b0(24888774);
        // Slots follow argument order: state at bits 1–3, onRetry at 4–6, playerJersey at 7–9 and
        // onEventSelected at 10–12.
        int dirty = i | (composer.f(state) ? 4 : 2) | (composer.h(onRetry) ? 32 : 16) | (composer.f(playerJersey) ? 256 : 128) | (composer.h(onEventSelected) ? 2048 : 1024);
        if (composer.Q(dirty & 1, (dirty & 1171) != 1170)) {
            if (state.equals(iy3.a)) {
                composer.Z(-1851684428);
                wz2.h(6, 0, composer, androidx.compose.foundation.layout.b.c);
                composer.p(false);
            } else if (state.equals(gy3.a)) {
                composer.Z(-1851681515);
                String errorTitle = zb7.g(R.string.core_error_title, composer);
                String retryLabel = zb7.g(R.string.core_retry, composer);
                // Shifting left by 3 moves onRetry's code from bits 4–6 to bits 7–9, the third
                // slot of m48.b. For example, a changed onRetry gives 32 << 3 = 256.
                m48.b(errorTitle, retryLabel, onRetry, androidx.compose.foundation.layout.b.c, null, composer, ((dirty << 3) & 896) | 3072, 16);
                composer.p(false);
            } else if (state.equals(fy3.a)) {
                composer.Z(-1567275843);
                String emptyTitle = zb7.g(R.string.events_empty_title, composer);
                String emptyBody = zb7.g(R.string.events_empty_body, composer);
                PlayerStatParts.EmptyMessage(emptyTitle, androidx.compose.foundation.layout.b.c, emptyBody, composer, 48, 0);
                composer.p(false);
            } else {
                if (!(state instanceof hy3)) {
                    throw r91.d(composer, -1851685383, false);
                }
                composer.Z(-1851664123);
                // playerJersey moves from bits 7–9 down to 4–6, LeaderboardList's second slot.
                // onEventSelected stays at bits 10–12, its fourth slot.
                LeaderboardList(((hy3) state).a, playerJersey, null, onEventSelected, composer, ((dirty >> 3) & 112) | (dirty & 7168));
                composer.p(false);
            }
        } else {
            composer.T();
        }
        c76 restartScope = composer.t();
        if (restartScope != null) {
            restartScope.d = new d9(state, onRetry, playerJersey, onEventSelected, i, 10);
        }
    }

    public static final void LeaderboardList(List entries, String playerJersey, zv4 zv4Var, av2 onEventSelected, pw2 composer, int i) {
        int dirty;
        zv4 modifier;
        composer.b0(-1214892336);
        if ((i & 6) == 0) {
            dirty = (composer.h(entries) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        // 384 marks the zv4Var slot as unchanged, so only entries, playerJersey and
        // onEventSelected can force a rerun.
        int flags = ((i & 48) == 0 ? dirty | (composer.f(playerJersey) ? 32 : 16) : dirty) | 384;
        if ((i & 3072) == 0) {
            flags |= composer.h(onEventSelected) ? 2048 : 1024;
        }
        if (composer.Q(flags & 1, (flags & 1171) != 1170)) {
            // The index is recomputed when entries changes or when playerJersey's slot holds 32,
            // its changed code.
            boolean changed = composer.f(entries) | (flags & 112) == 32;
            Object rememberedIndex = composer.N();
            gg0 emptyMarker = v01.a;
            if (changed || rememberedIndex == emptyMarker) {
                // Index of the own team's entry with the given jersey number, or -1.
                Iterator it = entries.iterator();
                int index = 0;
                while (true) {
                    if (!it.hasNext()) {
                        index = -1;
                        break;
                    }
                    LeaderboardEntry leaderboardEntry = (LeaderboardEntry) it.next();
                    // A null jersey matches nothing, so the result is -1. With entries [opponent
                    // #7, own #7] and jersey "7", the own entry at position 1 is chosen.
                    if (playerJersey != null && leaderboardEntry.getTeamSide() == TeamSide.OWN && tk3.V(leaderboardEntry.getPlayer().getJerseyNumber(), playerJersey)) {
                        break;
                    }
                    index++;
                }
                rememberedIndex = Integer.valueOf(index);
                composer.k0(rememberedIndex);
            }
            int intValue = ((Number) rememberedIndex).intValue();
            zv4 listModifier = pj8.l(bn0.r(bn0.V(androidx.compose.foundation.layout.b.c, 20.0f, 8.0f), th6.a(32.0f)), ((iv0) composer.j(jv0.a)).F, ei4.f);
            // The row content yx3 is rebuilt when the entries, the computed index or
            // onEventSelected changes.
            boolean contentChanged = composer.h(entries) | composer.d(intValue) | (flags & 7168) == 2048;
            Object content = composer.N();
            if (contentChanged || content == emptyMarker) {
                Object listContent = new yx3(entries, intValue, onEventSelected, 0);
                composer.k0(listContent);
                content = listContent;
            }
            yf.l(listModifier, null, null, null, null, null, false, null, (av2) content, composer, 0, 510);
            modifier = wv4.q;
        } else {
            composer.T();
            modifier = zv4Var;
        }
        c76 restartScope = composer.t();
        if (restartScope != null) {
            restartScope.d = new u8(entries, playerJersey, modifier, onEventSelected, i, 6);
        }
    }

    public static final void TeamSideToggle(TeamSide teamSide, av2 onTeamSelected, pw2 composer, int i) {
        composer.b0(2141691768);
        int dirty = i | (composer.d(teamSide == null ? -1 : teamSide.ordinal()) ? 4 : 2) | (composer.h(onTeamSelected) ? 32 : 16);
        // 19 covers bit 0 plus the low bits of both slots; 18 means both arguments are unchanged.
        if (composer.Q(dirty & 1, (dirty & 19) != 18)) {
            Object rememberedExpanded = composer.N();
            gg0 emptyMarker = v01.a;
            // The expanded flag starts false and lives across recompositions. Because the open and
            // close handlers only capture this stable state, they are created once.
            if (rememberedExpanded == emptyMarker) {
                rememberedExpanded = wz2.J(Boolean.FALSE);
                composer.k0(rememberedExpanded);
            }
            g05 expandedState = (g05) rememberedExpanded;
            // A null side, meaning both teams, selects the grey outline icon.
            int icon = teamSide != null ? R.drawable.ic_tshirt_outline : R.drawable.ic_tshirt_outline_grey;
            lj4 boxPolicy = rc0.d(se0.s, false);
            int hashCode = Long.hashCode(composer.T);
            po5 localMap = composer.l();
            wv4 q = wv4.q;
            zv4 materialized = bn0.Q(composer, q);
            q01.c.getClass();
            z11 nodeFactory = p01.b;
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            vf7.o(p01.f, composer, boxPolicy);
            vf7.o(p01.e, composer, localMap);
            vf7.m(composer, hashCode, p01.g);
            vf7.n(composer, p01.h);
            vf7.o(p01.d, composer, materialized);
            Object onOpen = composer.N();
            if (onOpen == emptyMarker) {
                Object openAction = new ak(expandedState, 16);
                composer.k0(openAction);
                onOpen = openAction;
            }
            j85.c((yu2) onOpen, androidx.compose.foundation.layout.b.l(q, 40.0f), false, null, xl9.V(2133067931, new xx3(icon), composer), composer, 196662, 28);
            boolean booleanValue = ((Boolean) expandedState.getValue()).booleanValue();
            Object onClose = composer.N();
            if (onClose == emptyMarker) {
                Object closeAction = new ak(expandedState, 15);
                composer.k0(closeAction);
                onClose = closeAction;
            }
            // The content r(4, …) receives expandedState together with onTeamSelected, so a choice
            // in the content can also reset the flag.
            bi.a(booleanValue, (yu2) onClose, null, 0L, null, null, null, 0L, 0.0f, xl9.V(1735996515, new r(4, teamSide, onTeamSelected, expandedState), composer), composer, 48, 2044);
            composer.p(true);
        } else {
            composer.T();
        }
        c76 restartScope = composer.t();
        if (restartScope != null) {
            restartScope.d = new ov3(teamSide, onTeamSelected, i, 3);
        }
    }

    public static final void StatusBanner(
            String warningText,
            boolean charadeProgress,
            yu2 onRetryClick,
            pw2 composer,
            int i
    ) {
        composer.b0(-1321390534);
        // 147/146 cover bit 0 and the low bits of the three slots; the body is skipped when
        // warningText, charadeProgress and onRetryClick are all unchanged.
        int dirty = (composer.f(warningText) ? 4 : 2) | i | (composer.g(charadeProgress) ? 32 : 16) | (composer.h(onRetryClick) ? 256 : 128);
        if (composer.Q(dirty & 1, (dirty & 147) != 146)) {
            // onRetryClick's code moves from bits 7–9 to 4–6, bi.b's second slot. The 6 marks the
            // first slot, the content lambda, as already decided.
            bi.b(xl9.V(-1363229174, new c83(warningText, charadeProgress), composer), onRetryClick, null, null, false, null, null, composer, ((dirty >> 3) & 112) | 6, 508);
        } else {
            composer.T();
        }
        c76 restartScope = composer.t();
        if (restartScope != null) {
            restartScope.d = new xp1(warningText, charadeProgress, onRetryClick, i);
        }
    }

}
