/*
 * Routes three event callbacks through one invoke method keyed by an integer id. Id 0 reacts to a
 * pressable node being enabled or disabled. Id 17 starts hover handling at a packed position. Id
 * 19 turns a key event into committed text or an editing command for a text field. Each branch
 * casts the untyped receiver and argument to the types its id expects, so a caller must pair the
 * id with matching objects or a ClassCastException follows. The press and hover branches only
 * schedule coroutine work and return the unit value, while the key branch edits state at once and
 * returns whether the event was consumed.
 */
package unnamed;

import android.os.SystemClock;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;

import co.eltemex.domain.models.recording.ScoreRecordingCue;
import co.eltemex.domain.models.ui.JerseyClaiming;
import co.eltemex.domain.models.ui.MatchEventType;
import co.eltemex.domain.models.ui.OwnSide;
import co.eltemex.domain.models.ui.Period;
import co.eltemex.domain.models.ui.PlayStream;
import co.eltemex.domain.models.ui.Team;
import co.eltemex.domain.models.ui.TeamSide;
import co.eltemex.domain.models.ui.ThemeMode;
import co.eltemex.domain.models.ui.TimelineItem;
import co.eltemex.domain.models.ui.User;
import co.eltemex.domain.models.values.ClipBaseUrlParams;
import co.eltemex.domain.models.values.ClipScoreboardParams;
import co.eltemex.domain.models.values.OverlayType;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * MatchDetailsEventHandler's copies of Compose foundation internals (left out; the real library
 * stands for them): case 0 a clickable's press release on disable (Modifier.clickable), case 17
 * hover (Modifier.hoverable), case 19 BasicTextField's key input mapping.
 */
public final class MatchDetailsEventHandlerLibrary {
    /**
     * Callers must read the result by id: id 19 returns a Boolean and every other id returns the
     * unit singleton, so the declared Object return hides two shapes.
     */
    public final Object invoke(int functionId, Object receiver, Object obj) {
        // Starts true and is only changed on the key path; the other ids never read it.
        boolean handled = true;
        UnitValue unit = UnitValue.INSTANCE;
        switch (functionId) {
            case 0: {
                // The argument is the new enabled flag; unboxing throws if null is passed.
                boolean enabled = (Boolean) obj;
                PressableNode node = (PressableNode) receiver;
                InteractionMap keyPresses = node.keyPressInteractions;
                // Enabling defers entirely to the node, and nothing below runs, so tracked presses
                // are left as they are.
                if (enabled) {
                    node.handleEnabled();
                } else {
                    // Release tasks are only scheduled when an interaction source exists to
                    // receive them; without one, the press records below are still reset.
                    if (node.interactionSource != null) {
                        Object[] values = keyPresses.values;
                        long[] metadata = keyPresses.metadata;
                        // With fewer than two metadata words lastGroup is negative and the walk is
                        // skipped, which covers an empty map.
                        int lastGroup = metadata.length - 2;
                        // Walk the occupied slots of the map: each metadata word holds eight control bytes
                        if (lastGroup >= 0) {
                            int group = 0;
                            while (true) {
                                long word = metadata[group];
                                // A group that fails this bit test is skipped whole without
                                // looking at its slots; only groups that pass are scanned byte by
                                // byte.
                                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                    // Every group before the last scans all eight slots: for group
                                    // 2 with lastGroup 5, ~(-3) is 2, the shift gives 0 and slots
                                    // is 8. For the last group the difference is 0, ~0 is -1, -1
                                    // >>> 31 is 1, so only seven slots are read.
                                    int slots = 8 - (~(group - lastGroup) >>> 31);
                                    for (int slot = 0; slot < slots; slot++) {
                                        // A low control byte below 128 marks a slot whose value is
                                        // read; the index is group * 8 + slot, so group 1, slot 3
                                        // reads values[11].
                                        if ((word & 0xffL) < 128L) {
                                            PressInteraction interaction = (PressInteraction) values[(group << 3) + slot];
                                            // Each release runs later on the node's scope, so the
                                            // interaction is handed to the task now rather than
                                            // read from the map after it is cleared.
                                            LaunchHelper.launch(node.coroutineScope(), null, null, new ReleaseTask(node, interaction, null, 0), 3);
                                        }
                                        // Shifting moves the next slot's control byte into the low
                                        // eight bits for the test above.
                                        word >>= 8;
                                    }
                                    // A scan shorter than eight slots only happens on the last
                                    // group, so this ends the walk.
                                    if (slots != 8) {
                                        break;
                                    }
                                }
                                if (group == lastGroup) {
                                    break;
                                }
                                group++;
                            }
                        }
                        // The pointer press is tracked apart from key presses and gets its own
                        // release task, tagged 1 instead of 0.
                        PressInteraction pressInteraction = node.pressInteraction;
                        if (pressInteraction != null) {
                            LaunchHelper.launch(node.coroutineScope(), null, null, new ReleaseTask(node, pressInteraction, null, 1), 3);
                        }
                    }
                    // Clearing comes after the launches; the tasks already hold their
                    // interactions, so emptying the map here cannot lose a release. Both press
                    // records are dropped even when no interaction source exists.
                    keyPresses.clear();
                    node.pressInteraction = null;
                    node.onInteractionsReset();
                }
                return unit;
            }
            case 17: {
                // The hover position arrives as one packed long and is passed on unchanged.
                long position = ((PackedOffset) obj).packed;
                HoverNode hoverNode = (HoverNode) receiver;
                // A node with no handler among its locals ignores the hover: nothing is launched
                // and unit is returned.
                HoverHandler hoverHandler = (HoverHandler) NodeLocals.current(hoverNode, HoverLocals.HANDLER);
                if (hoverHandler != null) {
                    HoverCallback hoverCallback = new HoverCallback(hoverNode, position);
                    // The task gets the handler, the position and a callback built from the same
                    // node and position, and runs asynchronously on the node's scope.
                    LaunchHelper.launch(hoverNode.coroutineScope(), null, null, new HoverTask(hoverNode, position, hoverHandler, hoverCallback, null), 3);
                }
                return unit;
            }
            case 19: {
                KeyEvent keyEvent = ((KeyEventWrapper) obj).nativeEvent;
                TextFieldKeyInput input = (TextFieldKeyInput) receiver;
                PreparedSelectionState preparedSelection = input.preparedSelection;
                boolean editable = input.editable;
                CommitTextCommand commit;
                // Only ACTION_DOWN events whose unicode character is not an ISO control code can
                // produce typed text; everything else goes on to command mapping.
                if (keyEvent.getAction() == 0 && !Character.isISOControl(keyEvent.getUnicodeChar())) {
                    DeadKeyCombiner combiner = input.deadKeyCombiner;
                    int unicodeChar = keyEvent.getUnicodeChar();
                    Integer codePoint;
                    // KeyCharacterMap sets the top bit to flag a combining accent. Masking it off
                    // stores the bare accent, and this press commits no text.
                    if ((0x80000000 & unicodeChar) != 0) {
                        // Dead key: remember the accent and combine it with the next character
                        combiner.pendingDeadChar = unicodeChar & 0x7fffffff;
                        codePoint = null;
                    } else {
                        // A stored accent is used up by exactly one following character, whether
                        // or not the two combine.
                        Integer pending = combiner.pendingDeadChar;
                        if (pending != null) {
                            combiner.pendingDeadChar = null;
                            // getDeadChar returns 0 when the accent and the character have no
                            // combined form; the plain character is then typed and the accent is
                            // dropped.
                            int deadChar = KeyCharacterMap.getDeadChar(pending, unicodeChar);
                            Integer combined = deadChar;
                            if (deadChar == 0) {
                                combined = null;
                            }
                            codePoint = combined != null ? combined.intValue() : unicodeChar;
                        } else {
                            codePoint = unicodeChar;
                        }
                    }
                    if (codePoint != null) {
                        int intValue = codePoint;
                        // appendCodePoint writes a surrogate pair for code points above U+FFFF, so
                        // the committed text may be two chars long.
                        String text = new StringBuilder().appendCodePoint(intValue).toString();
                        commit = new CommitTextCommand(text, 1);
                    } else {
                        commit = null;
                    }
                } else {
                    commit = null;
                }
                if (commit != null) {
                    // Typed text in a read-only field is reported unhandled so the event can
                    // propagate, and neither the text nor the cache changes.
                    if (editable) {
                        input.apply(CollectionUtils.listOf(commit));
                        // The same prepared selection object is later handed to SelectionEditor on
                        // the command path, so clearing cachedX here affects the next navigation
                        // command.
                        preparedSelection.cachedX = null;
                    } else {
                        handled = false;
                    }
                } else if (KeyEvents.type(keyEvent) == 2) {
                    KeyCommand command;
                    // Shift+Alt and Alt combinations are tried first and only cover the four
                    // arrows; Alt+Backspace, for example, yields null here and is resolved in the
                    // next chain.
                    if (keyEvent.isShiftPressed() && keyEvent.isAltPressed()) {
                        long key = KeyCodes.toKey(keyEvent.getKeyCode());
                        if (Keys.matches(key, Keys.DIRECTION_LEFT)) {
                            command = KeyCommand.SELECT_LINE_LEFT;
                        } else if (Keys.matches(key, Keys.DIRECTION_RIGHT)) {
                            command = KeyCommand.SELECT_LINE_RIGHT;
                        } else if (Keys.matches(key, Keys.DIRECTION_UP)) {
                            command = KeyCommand.SELECT_HOME;
                        } else if (Keys.matches(key, Keys.DIRECTION_DOWN)) {
                            command = KeyCommand.SELECT_END;
                        } else {
                            command = null;
                        }
                    } else if (keyEvent.isAltPressed()) {
                        long key = KeyCodes.toKey(keyEvent.getKeyCode());
                        if (Keys.matches(key, Keys.DIRECTION_LEFT)) {
                            command = KeyCommand.LINE_LEFT;
                        } else if (Keys.matches(key, Keys.DIRECTION_RIGHT)) {
                            command = KeyCommand.LINE_RIGHT;
                        } else if (Keys.matches(key, Keys.DIRECTION_UP)) {
                            command = KeyCommand.HOME;
                        } else if (Keys.matches(key, Keys.DIRECTION_DOWN)) {
                            command = KeyCommand.END;
                        } else {
                            command = null;
                        }
                    } else {
                        command = null;
                    }
                    // The second chain tests Shift+Ctrl before Ctrl, Ctrl before Shift, and Shift
                    // before Alt, so the first matching combination wins; Ctrl+Shift+Left gives
                    // SELECT_LEFT_WORD rather than a word move.
                    if (command == null) {
                        KeyMappingChain mapping = PlatformKeyMappings.DEFAULT;
                        boolean shiftPressed = keyEvent.isShiftPressed();
                        KeyCommand selectLineEnd = KeyCommand.SELECT_LINE_END;
                        KeyCommand selectLineStart = KeyCommand.SELECT_LINE_START;
                        KeyCommand deletePrevChar = KeyCommand.DELETE_PREV_CHAR;
                        if (shiftPressed && keyEvent.isCtrlPressed()) {
                            long key = KeyCodes.toKey(keyEvent.getKeyCode());
                            if (Keys.matches(key, Keys.DIRECTION_LEFT)) {
                                command = KeyCommand.SELECT_LEFT_WORD;
                            } else if (Keys.matches(key, Keys.DIRECTION_RIGHT)) {
                                command = KeyCommand.SELECT_RIGHT_WORD;
                            } else if (Keys.matches(key, Keys.DIRECTION_UP)) {
                                command = KeyCommand.SELECT_PREV_PARAGRAPH;
                            } else if (Keys.matches(key, Keys.DIRECTION_DOWN)) {
                                command = KeyCommand.SELECT_NEXT_PARAGRAPH;
                            } else {
                                command = null;
                            }
                        } else if (keyEvent.isCtrlPressed()) {
                            long key = KeyCodes.toKey(keyEvent.getKeyCode());
                            if (Keys.matches(key, Keys.DIRECTION_LEFT)) {
                                command = KeyCommand.LEFT_WORD;
                            } else if (Keys.matches(key, Keys.DIRECTION_RIGHT)) {
                                command = KeyCommand.RIGHT_WORD;
                            } else if (Keys.matches(key, Keys.DIRECTION_UP)) {
                                command = KeyCommand.PREV_PARAGRAPH;
                            } else if (Keys.matches(key, Keys.DIRECTION_DOWN)) {
                                command = KeyCommand.NEXT_PARAGRAPH;
                            } else if (Keys.matches(key, Keys.H)) {
                                // Ctrl+H maps to the same command as a plain Backspace.
                                command = deletePrevChar;
                            } else if (Keys.matches(key, Keys.DELETE)) {
                                command = KeyCommand.DELETE_NEXT_WORD;
                            } else if (Keys.matches(key, Keys.BACKSPACE)) {
                                command = KeyCommand.DELETE_PREV_WORD;
                            } else if (Keys.matches(key, Keys.BACKSLASH)) {
                                command = KeyCommand.DESELECT;
                            } else {
                                command = null;
                            }
                        } else if (keyEvent.isShiftPressed()) {
                            long key = KeyCodes.toKey(keyEvent.getKeyCode());
                            if (Keys.matches(key, Keys.MOVE_HOME)) {
                                command = selectLineStart;
                            } else if (Keys.matches(key, Keys.MOVE_END)) {
                                command = selectLineEnd;
                            } else {
                                command = null;
                            }
                        } else if (keyEvent.isAltPressed()) {
                            // Reached with Alt but neither Ctrl nor Shift; only Backspace and
                            // Delete are mapped, since the first chain already took the arrows.
                            long key = KeyCodes.toKey(keyEvent.getKeyCode());
                            if (Keys.matches(key, Keys.BACKSPACE)) {
                                command = KeyCommand.DELETE_FROM_LINE_START;
                            } else if (Keys.matches(key, Keys.DELETE)) {
                                command = KeyCommand.DELETE_TO_LINE_END;
                            } else {
                                command = null;
                            }
                        } else {
                            command = null;
                        }
                        if (command == null) {
                            Object fallback = mapping.fallback;
                            int ctrlMask = KeyModifiers.CTRL_MASK;
                            boolean ctrlPressed = keyEvent.isCtrlPressed();
                            // REDO is preset, so Ctrl+Y, which leaves command untouched in the
                            // Ctrl branch below, and Ctrl+Shift+Z both end as REDO.
                            command = KeyCommand.REDO;
                            if (!ctrlPressed || !keyEvent.isShiftPressed()) {
                                boolean ctrlPressed1 = keyEvent.isCtrlPressed();
                                KeyCommand copy = KeyCommand.COPY;
                                KeyCommand cut = KeyCommand.CUT;
                                KeyCommand paste = KeyCommand.PASTE;
                                if (ctrlPressed1) {
                                    // This branch reads the key through KeyEvents.key, while the
                                    // others convert getKeyCode with KeyCodes.toKey.
                                    long key = KeyEvents.key(keyEvent);
                                    // Ctrl+C and Ctrl+Insert both copy. Ctrl+V pastes, Ctrl+X
                                    // cuts, Ctrl+A selects all and Ctrl+Z undoes, and any other
                                    // Ctrl key maps to nothing.
                                    if (Keys.matches(key, Keys.C) || Keys.matches(key, Keys.INSERT)) {
                                        command = copy;
                                    } else if (!Keys.matches(key, Keys.V)) {
                                        if (Keys.matches(key, Keys.X)) {
                                            command = cut;
                                        } else if (Keys.matches(key, Keys.A)) {
                                            command = KeyCommand.SELECT_ALL;
                                        } else if (!Keys.matches(key, Keys.Y)) {
                                            if (Keys.matches(key, Keys.Z)) {
                                                command = KeyCommand.UNDO;
                                            } else {
                                                command = null;
                                            }
                                        }
                                    } else {
                                        command = paste;
                                    }
                                } else if (keyEvent.isCtrlPressed()) {
                                    command = null;
                                } else if (keyEvent.isShiftPressed()) {
                                    // Shift alone extends the selection by the matching movement;
                                    // Shift+Insert is a second way to paste.
                                    long key = KeyCodes.toKey(keyEvent.getKeyCode());
                                    if (Keys.matches(key, Keys.DIRECTION_LEFT)) {
                                        command = KeyCommand.SELECT_LEFT_CHAR;
                                    } else if (Keys.matches(key, Keys.DIRECTION_RIGHT)) {
                                        command = KeyCommand.SELECT_RIGHT_CHAR;
                                    } else if (Keys.matches(key, Keys.DIRECTION_UP)) {
                                        command = KeyCommand.SELECT_UP;
                                    } else if (Keys.matches(key, Keys.DIRECTION_DOWN)) {
                                        command = KeyCommand.SELECT_DOWN;
                                    } else if (Keys.matches(key, Keys.PAGE_UP)) {
                                        command = KeyCommand.SELECT_PAGE_UP;
                                    } else if (Keys.matches(key, Keys.PAGE_DOWN)) {
                                        command = KeyCommand.SELECT_PAGE_DOWN;
                                    } else if (Keys.matches(key, Keys.MOVE_HOME)) {
                                        command = selectLineStart;
                                    } else if (Keys.matches(key, Keys.MOVE_END)) {
                                        command = selectLineEnd;
                                    } else if (!Keys.matches(key, Keys.INSERT)) {
                                        command = null;
                                    } else {
                                        command = paste;
                                    }
                                } else {
                                    // Without modifiers, navigation and editing keys map one to
                                    // one. Enter and numpad Enter both insert a new line, and the
                                    // dedicated Cut, Copy and Paste keys reuse the Ctrl commands.
                                    long key = KeyCodes.toKey(keyEvent.getKeyCode());
                                    if (Keys.matches(key, Keys.DIRECTION_LEFT)) {
                                        command = KeyCommand.LEFT_CHAR;
                                    } else if (Keys.matches(key, Keys.DIRECTION_RIGHT)) {
                                        command = KeyCommand.RIGHT_CHAR;
                                    } else if (Keys.matches(key, Keys.DIRECTION_UP)) {
                                        command = KeyCommand.UP;
                                    } else if (Keys.matches(key, Keys.DIRECTION_DOWN)) {
                                        command = KeyCommand.DOWN;
                                    } else if (Keys.matches(key, Keys.DIRECTION_CENTER)) {
                                        command = KeyCommand.CENTER;
                                    } else if (Keys.matches(key, Keys.PAGE_UP)) {
                                        command = KeyCommand.PAGE_UP;
                                    } else if (Keys.matches(key, Keys.PAGE_DOWN)) {
                                        command = KeyCommand.PAGE_DOWN;
                                    } else if (Keys.matches(key, Keys.MOVE_HOME)) {
                                        command = KeyCommand.LINE_START;
                                    } else if (Keys.matches(key, Keys.MOVE_END)) {
                                        command = KeyCommand.LINE_END;
                                    } else if (Keys.matches(key, Keys.ENTER) || Keys.matches(key, Keys.NUMPAD_ENTER)) {
                                        command = KeyCommand.NEW_LINE;
                                    } else if (Keys.matches(key, Keys.BACKSPACE)) {
                                        command = deletePrevChar;
                                    } else if (Keys.matches(key, Keys.DELETE)) {
                                        command = KeyCommand.DELETE_NEXT_CHAR;
                                    } else if (!Keys.matches(key, Keys.PASTE)) {
                                        if (Keys.matches(key, Keys.CUT)) {
                                            command = cut;
                                        } else if (Keys.matches(key, Keys.COPY)) {
                                            command = copy;
                                        } else if (Keys.matches(key, Keys.TAB)) {
                                            command = KeyCommand.TAB;
                                        } else {
                                            command = null;
                                        }
                                    } else {
                                        command = paste;
                                    }
                                }
                            } else if (!Keys.matches(KeyCodes.toKey(keyEvent.getKeyCode()), Keys.Z)) {
                                command = null;
                            }
                        }
                    }
                    // A command whose editsText is true is dropped in a read-only field and the
                    // event is reported unhandled; commands with editsText false still run.
                    if (command != null && (!command.editsText || editable)) {
                        ConsumedFlag consumed = new ConsumedFlag();
                        // Starts as consumed; the runner receives this flag and may clear it, and
                        // its final value becomes the return.
                        consumed.value = true;
                        CommandRunner runner = new CommandRunner(28, command, input, consumed);
                        EditorValue value;
                        // The editor starts from the current value, the layout result, the text
                        // layout state's current layout and the shared prepared selection, and the
                        // runner applies the command to it.
                        SelectionEditor editor = new SelectionEditor(value = input.value, input.layoutResult,
                                input.textLayoutState.currentLayout(), preparedSelection);
                        runner.invoke(editor);
                        // onValueChange fires only if the command changed the selection or the
                        // text, so a command that leaves both untouched produces no callback.
                        boolean sameSelection = TextRanges.equal(editor.selection, value.selection);
                        AnnotatedText text = editor.text;
                        if (!sameSelection || !TextMatcher.equal(text, value.text)) {
                            // Builds the new value from the old one, swapping in the editor's text
                            // and selection.
                            input.onValueChange.invoke(EditorValue.copy$default(value, text, editor.selection, 4));
                        }
                        InputSession session = input.undoSession;
                        if (session != null) {
                            // Marks an active undo session as handled after any command runs, even
                            // one that changed nothing.
                            session.handled = true;
                        }
                        handled = consumed.value;
                    } else {
                        handled = false;
                    }
                } else {
                    handled = false;
                }
                // Returns a boxed boolean: false for unmapped or non-matching events, for edits
                // blocked by a read-only field, or when the runner cleared the flag.
                return handled;
            }
        }
        // Reached only for ids without a case, since the three handled cases return from inside
        // the switch.
        return unit;
    }
}
