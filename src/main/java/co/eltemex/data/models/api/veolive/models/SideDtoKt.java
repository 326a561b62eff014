/*
 * Maps the API side enum onto the domain Side by ordinal, so HOME becomes HOME and AWAY becomes
 * AWAY.
 */
package co.eltemex.data.models.api.veolive.models;

import co.eltemex.domain.models.ui.Side;

import unnamed.Exceptions;

public final class SideDtoKt {
    public static final Side toSide(SideDto side) {
        Side result;
        // Matching on ordinal ties this switch to SideDto's declaration order. side must be
        // non-null, because calling ordinal() on null throws NullPointerException.
        switch (side.ordinal()) {
            case 0:
                result = Side.HOME;
                break;
            case 1:
                result = Side.AWAY;
                break;
            default:
                Exceptions.noWhenBranchMatched();
                return null;
        }

        return result;
    }
}
