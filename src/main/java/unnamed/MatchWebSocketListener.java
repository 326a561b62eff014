/*
 * Receives OkHttp WebSocket callbacks, decodes text frames as JSON with the shared converter Json,
 * and publishes the results on two event channels. An object with an events array becomes a list
 * of SocketEvent on matchEventChannel. An object with one of the single-update keys becomes a
 * SocketUpdate on eventChannel through dispatchUpdate, and so does any transport failure. The
 * open, closing, closed and binary-frame callbacks only log.
 */
package unnamed;

import co.eltemex.data.models.api.streamapi.models.BroadcastStatusDto;
import co.eltemex.data.models.websocket.models.SocketEventDto;
import co.eltemex.data.models.websocket.responses.SocketResponseReactionDto;
import co.eltemex.data.models.websocket.responses.SocketResponseReactionsStatusDto;
import co.eltemex.data.models.websocket.responses.SocketResponseStatusDto;
import co.eltemex.domain.models.websockets.SocketEvent;
import co.eltemex.domain.models.websockets.SocketUpdate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import kotlinx.serialization.SerializationException;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okio.ByteString;


public final class MatchWebSocketListener extends WebSocketListener {
    public final MutableEventFlow eventChannel;
    public final FlowView eventFlow;
    public final MutableEventFlow matchEventChannel;
    public final FlowView matchEventFlow;
    public final Json json = JsonConverterFactory.JSON;

    public MatchWebSocketListener() {
        // Each FlowView wraps the channel assigned just above it, pairing eventFlow with
        // eventChannel and matchEventFlow with matchEventChannel.
        MutableEventFlow MutableSharedFlow = CommonUtils.createFlow(6, null);
        this.eventChannel = MutableSharedFlow;
        this.eventFlow = new FlowView(MutableSharedFlow, null);
        MutableEventFlow MutableSharedFlow2 = CommonUtils.createFlow(6, null);
        this.matchEventChannel = MutableSharedFlow2;
        this.matchEventFlow = new FlowView(MutableSharedFlow2, null);
    }

    @Override
    public final void onMessage(WebSocket webSocket, ByteString bytes) {
        webSocket.getClass();
        bytes.getClass();
        LogTree tree = Timber.Forest;
        tree.tag("WebSocket");
        tree.debug("onMessage bytes:\n     " + bytes);
    }

    /**
     * Logs the update and emits it on eventChannel. onFailure and the single-update branch of
     * onMessage both route through here, so every SocketUpdate leaves this way.
     */
    public final void dispatchUpdate(SocketUpdate socketUpdate) {
        LogTree tree = Timber.Forest;
        tree.tag("WebSocket");
        tree.verbose("Socket update received: " + socketUpdate);
        this.eventChannel.emit(socketUpdate);
    }

    @Override
    public final void onClosed(WebSocket webSocket, int i, String str) {
        webSocket.getClass();
        str.getClass();
        LogTree tree = Timber.Forest;
        tree.tag("WebSocket");
        tree.info("onClosed code: [" + i + "], reason: [" + str + "]");
    }

    @Override
    public final void onClosing(WebSocket webSocket, int i, String str) {
        webSocket.getClass();
        str.getClass();
        LogTree tree = Timber.Forest;
        tree.tag("WebSocket");
        tree.info("onClosing code: " + i + ", reason: " + str);
    }

    @Override
    public final void onFailure(WebSocket webSocket, Throwable th, Response response) {
        webSocket.getClass();
        th.getClass();
        LogTree tree = Timber.Forest;
        tree.tag("WebSocket");
        tree.error(th, "onFailure. \nresponse: " + response);
        // A failure becomes a SocketUpdate with no payload and a WebSocketException wrapping th. A
        // null response is printed as null in the message.
        dispatchUpdate(new SocketUpdate(null, new WebSocketException("failure. Response: " + response, 5, th)));
    }

    @Override
    public final void onMessage(WebSocket webSocket, String str) {
        Json json = this.json;
        webSocket.getClass();
        str.getClass();
        LogTree tree = Timber.Forest;
        tree.tag("WebSocket");
        tree.debug("onMessage:\n     ".concat(str));
        JsonElement jsonElementM;
        try {
            json.getClass();
            // Text that is not valid JSON is logged as a stack trace and dropped, so a bad frame
            // never reaches either channel.
            jsonElementM = (JsonElement) json.decodeFromString(JsonElement.Companion.serializer(), str);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        SocketUpdate socketUpdate = null;
        JsonObject jsonObject;
        // A root that is an array or a primitive leaves jsonObject null, and the frame is ignored.
        if (jsonElementM instanceof JsonObject) {
            jsonObject = (JsonObject) jsonElementM;
        } else {
            jsonObject = null;
        }
        if (jsonObject != null) {
            // The events key wins over every other key. When it is present, the frame yields only
            // a match-event list and returns before the single-update checks.
            JsonElement jsonElement = (JsonElement) jsonObject.get("events");
            if (jsonElement != null) {
                JsonArray jsonArray;
                if (jsonElement instanceof JsonArray) {
                    jsonArray = (JsonArray) jsonElement;
                } else {
                    jsonArray = null;
                }
                // An events value that is not an array goes to expectType and fails the whole
                // frame.
                if (jsonArray == null) {
                    JsonElements.expectType(jsonElement, "JsonArray");
                    throw null;
                }
                ArrayList arrayList = new ArrayList<>(jsonArray.size());
                for (JsonElement jsonElement2 : (List<JsonElement>) jsonArray) {
                    JsonElement jsonElement3 = (JsonElement) JsonElements.asObject(jsonElement2).get("payload");
                    JsonElement jsonElement4;
                    Number streamTime;
                    // stream_time is read from the event's payload and merged back into the event
                    // as an int. An event without a payload or without stream_time passes through
                    // unchanged.
                    if (jsonElement3 != null && (jsonElement4 = (JsonElement) JsonElements.asObject(jsonElement3).get("stream_time")) != null) {
                        streamTime = JsonElements.asNumber(JsonElements.asPrimitive(jsonElement4));
                    } else {
                        streamTime = null;
                    }
                    if (streamTime != null) {
                        // intValue drops any fraction, so a stream_time of 12.7 held as a floating
                        // number is merged back as 12.
                        JsonPrimitive streamTimeValue = JsonElements.toJsonNumber(streamTime.intValue());
                        jsonElement2 = JsonMerger.merge(JsonElements.asObject(jsonElement2),
                                new JsonObject(Objects.requireNonNull(Collections.singletonMap("stream_time", streamTimeValue))));
                    }
                    SocketEventDto socketEventDto = null;
                    try {
                        // Only SerializationException is caught, and a null entry marks the
                        // undecodable event. Any other exception escapes onMessage and drops the
                        // whole frame.
                        socketEventDto = (SocketEventDto) json.decodeFromJsonElement(SocketEventDtoSerializer.INSTANCE, jsonElement2);
                    } catch (SerializationException e2) {
                        // events that cannot be decoded are dropped below
                    }
                    arrayList.add(socketEventDto);
                }
                ArrayList arrayList2 = new ArrayList<>();
                // Null entries, and events whose conversion returns null, are skipped. So three
                // events with one undecodable emit a list of two, and the list is emitted even
                // when it is empty.
                for (SocketEventDto socketEventDto : (ArrayList<SocketEventDto>) arrayList) {
                    SocketEvent socketEvent;
                    if (socketEventDto != null) {
                        socketEvent = socketEventDto.toSocketEvent();
                    } else {
                        socketEvent = null;
                    }
                    if (socketEvent != null) {
                        arrayList2.add(socketEvent);
                    }
                }
                LogTree tree2 = Timber.Forest;
                tree2.tag("WebSocket");
                tree2.verbose("Match events received: " + arrayList2);
                this.matchEventChannel.emit(arrayList2);
                return;
            }
            // Without events, the keys are tried in the order new_reaction, status,
            // broadcast_status_change, reactions, then message, and the first one present decides
            // the update. Decode errors in these branches are not caught.
            JsonElement jsonElement5 = (JsonElement) jsonObject.get("new_reaction");
            if (jsonElement5 != null) {
                socketUpdate = new SocketUpdate(((SocketResponseReactionDto) json.decodeFromJsonElement(SocketResponseReactionDto.Companion.serializer(), jsonElement5)).toSocketResponseReaction(), null);
            } else {
                JsonElement jsonElement6 = (JsonElement) jsonObject.get("status");
                if (jsonElement6 != null) {
                    socketUpdate = new SocketUpdate(((SocketResponseStatusDto) json.decodeFromJsonElement(SocketResponseStatusDto.Companion.serializer(), jsonElement6)).toSocketResponseStatus(), null);
                } else {
                    JsonElement jsonElement7 = (JsonElement) jsonObject.get("broadcast_status_change");
                    SocketUpdate statusUpdate = jsonElement7 != null ? new SocketUpdate(((BroadcastStatusDto) json.decodeFromJsonElement(BroadcastStatusDto.Companion.serializer(), jsonElement7)).toBroadcastStatus(), null) : null;
                    if (statusUpdate == null) {
                        JsonElement jsonElement8 = (JsonElement) jsonObject.get("reactions");
                        if (jsonElement8 != null) {
                            statusUpdate = new SocketUpdate(((SocketResponseReactionsStatusDto) json.decodeFromJsonElement(SocketResponseReactionsStatusDto.Companion.serializer(), jsonElement8)).toSocketResponseReactionsStatus(), null);
                        } else {
                            statusUpdate = null;
                        }
                        if (statusUpdate == null) {
                            JsonElement jsonElement9 = (JsonElement) jsonObject.get("message");
                            if (jsonElement9 != null) {
                                // A message key is treated as an unexpected server reply and
                                // emitted as an error update carrying the element's text.
                                socketUpdate = new SocketUpdate(null, new WebSocketException("Websocket unexpected response: " + jsonElement9, 5, new Exception(jsonElement9.toString())));
                            }
                        } else {
                            socketUpdate = statusUpdate;
                        }
                    } else {
                        socketUpdate = statusUpdate;
                    }
                }
            }
            // An object with none of the recognised keys emits nothing.
            if (socketUpdate != null) {
                dispatchUpdate(socketUpdate);
            }
        }
    }

    @Override
    public final void onOpen(WebSocket webSocket, Response response) {
        webSocket.getClass();
        response.getClass();
        LogTree tree = Timber.Forest;
        tree.tag("WebSocket");
        // Logs the request the socket was opened with; the response is only null-checked.
        tree.info("onOpen, " + webSocket.request());
    }
}
