/*
 * Declares an empty final class with no members or behaviour of its own.
 */
package co.eltemex.data.models.shared;

public final class RemoteMessageDataKt {}
