/*
 * Zero-argument function whose invoke builds a value chosen by the fixed kind, such as a
 * serializer, a regex pattern, a factory group, a test-environment flag or a counter cell. Most
 * cases create a fresh object on every call, so any sharing depends on the caller keeping the
 * first result. Any kind outside 0 to 28, including negative ones, falls to the default list
 * serializer.
 */
package unnamed;

import co.eltemex.data.models.api.streamapi.models.BroadcastStatusDto;
import co.eltemex.data.models.api.veolive.models.FacetDto;
import co.eltemex.data.models.api.veolive.models.InvolvedPlayerDtoSerializer;
import co.eltemex.data.models.api.veolive.models.SideDto;
import co.eltemex.data.models.api.veolive.models.StreamDto;
import co.eltemex.data.models.api.veolive.models.TeamResponseDto;
import co.eltemex.data.models.api.veolive.models.values.TeamMemberPermissionRoleDto;
import co.eltemex.data.models.api.veolive.models.values.TeamMemberRoleDto;
import co.eltemex.data.models.websocket.models.SocketEventTypeDto;
import co.eltemex.data.models.websocket.requests.SocketRequestAction;
import co.eltemex.domain.models.ui.TeamSide;
import co.eltemex.domain.models.values.BroadcastStatus;
import co.eltemex.domain.models.values.TeamMemberPermissionRole;
import co.eltemex.domain.models.values.TeamMemberRole;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.EnumsKt;

import java.util.regex.Pattern;

import kotlin.jvm.functions.Function0;

public final class LazyValueFactory implements Function0 {
    public final int kind;

    public LazyValueFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new FactoryGroup(PrimaryFactory.INSTANCE, SecondaryFactory.INSTANCE, 1);
            case 1:
                // Both patterns capture with a greedy group, so the match stretches to the last
                // closing quote that qualifies; for DATA-ID="a",B="c", the captured group is
                // a",B="c.
                return Pattern.compile("DATA-ID=\"(.*)\",");
            case 2:
                return Pattern.compile("VALUE=\"(.*)\"");
            case 3:
                return SideDto.createSerializer();
            case 4:
                return SocketEventTypeDto.createSerializer();
            case 5:
                return SocketEventTypeDto.Companion.serializer();
            case 6:
                return SocketRequestAction.createSerializer();
            case 7:
                // Builds an enum serializer from the enum's fully qualified class name and all its
                // constants, in declaration order.
                return EnumsKt.createSimpleEnumSerializer("co.eltemex.domain.models.values.BroadcastStatus", BroadcastStatus.values());
            case 8:
                return BroadcastStatusDto.Companion.serializer();
            case 9:
                // Kinds 9, 10 and 11 each return a new list serializer over the same StreamDto
                // element serializer.
                return new ArrayListSerializer(StreamDto.Companion.serializer());
            case 10:
                return new ArrayListSerializer(StreamDto.Companion.serializer());
            case 11:
                return new ArrayListSerializer(StreamDto.Companion.serializer());
            case 12:
                return FacetDto.TeamSideDto.Companion.serializer();
            case 13:
                return EnumsKt.createSimpleEnumSerializer("co.eltemex.domain.models.values.TeamMemberRole", TeamMemberRole.values());
            case 14:
                return EnumsKt.createSimpleEnumSerializer("co.eltemex.domain.models.values.TeamMemberPermissionRole", TeamMemberPermissionRole.values());
            case 15:
                return TeamMemberRoleDto.Companion.serializer();
            case 16:
                return TeamMemberPermissionRoleDto.Companion.serializer();
            case 17:
                return TeamMemberPermissionRoleDto.createSerializer();
            case 18:
                return TeamMemberRoleDto.createSerializer();
            case 19:
                return TeamResponseDto.createItemsSerializer();
            case 20:
                return TeamSide.createSerializer();
            case 21:
                // True when either AnalyticsDisabled flag is set; because of the short-circuit or,
                // the second flag is read only when the first is false.
                return Boolean.valueOf(((Boolean) AnalyticsDisabled.primaryFlag.getValue()).booleanValue() || ((Boolean) AnalyticsDisabled.secondaryFlag.getValue()).booleanValue());
            case 22:
                // Detects the Espresso test library by loading its class by name; a missing class
                // and a failing static initializer both give false.
                try {
                    Class.forName("androidx.test.espresso.Espresso");
                    return Boolean.TRUE;
                } catch (ClassNotFoundException | ExceptionInInitializerError unused) {
                    return Boolean.FALSE;
                }
            case 23:
                // Scans the current thread's stack and returns true at the first frame whose class
                // name starts with "org.junit."; after all frames are checked, including an empty
                // trace, it returns false.
                StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
                int length = stackTrace.length;
                int i = 0;
                while (true) {
                    if (i < length) {
                        String className = stackTrace[i].getClassName();
                        if (TextMatcher.startsWith(className, "org.junit.", false)) {
                            return Boolean.TRUE;
                        }
                        i++;
                    } else {
                        return Boolean.FALSE;
                    }
                }
            case 24:
                // Reading the field forces the holder class to initialize.
                InitHandle handle = StaticInitializer.handle;
                return null;
            case 25:
                // Kinds 25 and 26 each return a new counter cell starting at zero.
                return new LongCell(0L);
            case 26:
                return new LongCell(0L);
            case 27:
                return SharedDefaults.DEFAULT;
            case 28:
                return SocketEventTypeDto.Companion.serializer();
            // Any kind not matched above, such as 29 or -1, returns a list serializer over
            // InvolvedPlayerDtoSerializer.
            default:
                return new ArrayListSerializer(InvolvedPlayerDtoSerializer.INSTANCE);
        }
    }
}
