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

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import timber.log.Timber;

public final class MatchWebSocketListener extends WebSocketListener {
    public final MutableEventFlow eventChannel;
    public final FlowView eventFlow;
    public final MutableEventFlow matchEventChannel;
    public final FlowView matchEventFlow;
    public final JsonHolder json = AppUtils.createJsonPrinter(new JsonConfig(19));

    public MatchWebSocketListener() {
        MutableEventFlow MutableSharedFlow = CommonUtils.createFlow(6, null);
        this.eventChannel = MutableSharedFlow;
        this.eventFlow = new FlowView(MutableSharedFlow, null);
        MutableEventFlow MutableSharedFlow2 = CommonUtils.createFlow(6, null);
        this.matchEventChannel = MutableSharedFlow2;
        this.matchEventFlow = new FlowView(MutableSharedFlow2, null);
    }

    @Override
    public final void onMessage(WebSocket webSocket, ByteStringValue bytes) {
        webSocket.getClass();
        bytes.getClass();
        LogTree tree = Timber.Forest;
        tree.tag("WebSocket");
        tree.debug("onMessage bytes:\n     " + bytes);
    }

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
        dispatchUpdate(new SocketUpdate(null, new WebSocketException("failure. Response: " + response, 5, th), 1, null));
    }

    @Override
    public final void onMessage(WebSocket webSocket, String str) {
        JsonCodec json = this.json;
        webSocket.getClass();
        str.getClass();
        LogTree tree = Timber.Forest;
        tree.tag("WebSocket");
        tree.debug("onMessage:\n     ".concat(str));
        JsonNode jsonElementM;
        try {
            json.getClass();
            jsonElementM = (JsonNode) json.decodeFromString(JsonNodeSerializer.INSTANCE, str);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        SocketUpdate socketUpdate = null;
        JsonMapNode jsonObject;
        if (jsonElementM instanceof JsonMapNode) {
            jsonObject = (JsonMapNode) jsonElementM;
        } else {
            jsonObject = null;
        }
        if (jsonObject != null) {
            JsonNode jsonElement = (JsonNode) jsonObject.get("events");
            if (jsonElement != null) {
                JsonElementKind jsonElementKind = JsonElements.kind;
                JsonListNode jsonArray;
                if (jsonElement instanceof JsonListNode) {
                    jsonArray = (JsonListNode) jsonElement;
                } else {
                    jsonArray = null;
                }
                if (jsonArray == null) {
                    JsonElements.expectType(jsonElement, "JsonArray");
                    throw null;
                }
                ArrayList arrayList = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(jsonArray, 10));
                for (JsonNode jsonElement2 : (List<JsonNode>) jsonArray.content) {
                    JsonNode jsonElement3 = (JsonNode) JsonElements.asObject(jsonElement2).get("payload");
                    JsonNode jsonElement4;
                    Number streamTime;
                    if (jsonElement3 != null && (jsonElement4 = (JsonNode) JsonElements.asObject(jsonElement3).get("stream_time")) != null) {
                        streamTime = JsonElements.asNumber(JsonElements.asPrimitive(jsonElement4));
                    } else {
                        streamTime = null;
                    }
                    if (streamTime != null) {
                        JsonPrimitiveNode streamTimeValue = JsonElements.toJsonNumber(streamTime.intValue());
                        jsonElement2 = JsonMerger.merge(JsonElements.asObject(jsonElement2),
                                new JsonMapNode(Objects.requireNonNull(Collections.singletonMap("stream_time", streamTimeValue))));
                    }
                    SocketEventDto socketEventDto = null;
                    try {
                        socketEventDto = (SocketEventDto) json.decodeFromJsonElement(SocketEventDtoSerializer.INSTANCE, jsonElement2);
                    } catch (ArgumentFailure e2) {
                        // events that cannot be decoded are dropped below
                    }
                    arrayList.add(socketEventDto);
                }
                ArrayList arrayList2 = new ArrayList<>();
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
            JsonNode jsonElement5 = (JsonNode) jsonObject.get("new_reaction");
            if (jsonElement5 != null) {
                socketUpdate = new SocketUpdate(((SocketResponseReactionDto) json.decodeFromJsonElement(SocketResponseReactionDto.Companion.serializer(), jsonElement5)).toSocketResponseReaction(), null, 2, null);
            } else {
                JsonNode jsonElement6 = (JsonNode) jsonObject.get("status");
                if (jsonElement6 != null) {
                    socketUpdate = new SocketUpdate(((SocketResponseStatusDto) json.decodeFromJsonElement(SocketResponseStatusDto.Companion.serializer(), jsonElement6)).toSocketResponseStatus(), null, 2, null);
                } else {
                    JsonNode jsonElement7 = (JsonNode) jsonObject.get("broadcast_status_change");
                    SocketUpdate statusUpdate = jsonElement7 != null ? new SocketUpdate(((BroadcastStatusDto) json.decodeFromJsonElement(BroadcastStatusDto.Companion.serializer(), jsonElement7)).toBroadcastStatus(), null, 2, null) : null;
                    if (statusUpdate == null) {
                        JsonNode jsonElement8 = (JsonNode) jsonObject.get("reactions");
                        if (jsonElement8 != null) {
                            statusUpdate = new SocketUpdate(((SocketResponseReactionsStatusDto) json.decodeFromJsonElement(SocketResponseReactionsStatusDto.Companion.serializer(), jsonElement8)).toSocketResponseReactionsStatus(), null, 2, null);
                        } else {
                            statusUpdate = null;
                        }
                        if (statusUpdate == null) {
                            JsonNode jsonElement9 = (JsonNode) jsonObject.get("message");
                            if (jsonElement9 != null) {
                                socketUpdate = new SocketUpdate(null, new WebSocketException("Websocket unexpected response: " + jsonElement9, 5, new Exception(jsonElement9.toString())), 1, null);
                            }
                        } else {
                            socketUpdate = statusUpdate;
                        }
                    } else {
                        socketUpdate = statusUpdate;
                    }
                }
            }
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
        tree.info("onOpen, " + webSocket.request());
    }
}
