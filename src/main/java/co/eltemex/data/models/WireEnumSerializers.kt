package co.eltemex.data.models

import co.eltemex.data.models.api.streamapi.models.BroadcastStatusDto
import co.eltemex.data.models.api.veolive.models.SideDto
import co.eltemex.data.models.api.veolive.models.values.RoleDto
import co.eltemex.data.models.api.veolive.models.values.TeamMemberPermissionRoleDto
import co.eltemex.data.models.api.veolive.models.values.TeamMemberRoleDto
import co.eltemex.data.models.websocket.models.AdTypeDto
import co.eltemex.data.models.websocket.models.SocketEventTypeDto
import kotlinx.serialization.KSerializer

/*
 * The wire enums are Java classes, whose own serializers carry their wire names ("home", "live",
 * ...). Each enum names its object here in @Serializable(with = ...), so that the DTOs' generated
 * serializers use those names instead of the constant names.
 */

@Suppress("UNCHECKED_CAST")
private fun <T> wire(serializer: KSerializer<*>) = serializer as KSerializer<T>

object BroadcastStatusDtoSerializer : KSerializer<BroadcastStatusDto> by wire(BroadcastStatusDto.createSerializer())

object SideDtoSerializer : KSerializer<SideDto> by wire(SideDto.createSerializer())

object RoleDtoSerializer : KSerializer<RoleDto> by wire(RoleDto.createSerializer())

object TeamMemberPermissionRoleDtoSerializer : KSerializer<TeamMemberPermissionRoleDto> by wire(TeamMemberPermissionRoleDto.createSerializer())

object TeamMemberRoleDtoSerializer : KSerializer<TeamMemberRoleDto> by wire(TeamMemberRoleDto.createSerializer())

object AdTypeDtoSerializer : KSerializer<AdTypeDto> by wire(AdTypeDto.createSerializer())

object SocketEventTypeDtoSerializer : KSerializer<SocketEventTypeDto> by wire(SocketEventTypeDto.createSerializer())
