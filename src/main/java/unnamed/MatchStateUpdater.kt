/*
 * Applies the result of one asynchronous view-model callback to MatchDetailsViewModel's state. The
 * integer kind chosen at construction decides how the single untyped argument is cast and what
 * happens next. Most kinds end in one stateFlow.update that copies the current state with a loaded
 * or failed sub-state, so the view model's state flow is the only store these instances share.
 * Kind 7 is the long path: it may start a background prefetch of an .mp4 recording, stores the
 * stream on the session tracker, resolves the player_match_stats flag from stored, initial,
 * fallback or locally evaluated variants, and shows the stats tile and starts a stats load only
 * when that flag reads "on". Kind 9 applies a preselection parsed from the view model's
 * filterSelection to freshly loaded filters and hands the result back through that selection's
 * callbacks.
 */
package unnamed

import android.net.Uri

import co.eltemex.domain.models.ui.JerseyClaiming
import co.eltemex.domain.models.ui.MatchFilter
import co.eltemex.domain.models.ui.MatchPassing
import co.eltemex.domain.models.ui.MatchStat
import co.eltemex.domain.models.ui.PlayStream
import co.eltemex.domain.models.ui.ProducerPanelDTO
import co.eltemex.domain.models.ui.StatCategory
import co.eltemex.domain.models.ui.StreamStatus
import co.eltemex.domain.models.ui.TeamSide

import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.serializer
import kotlin.reflect.typeOf

/**
 * Each instance is a one-argument function, so it can be passed wherever a callback taking Any? is
 * expected. The type the argument must have depends entirely on kind, and an argument of the wrong
 * type fails with ClassCastException at the cast in the matching branch.
 */
class MatchStateUpdater(
    val viewModel: MatchDetailsViewModel,
    val kind: Int
) : (Any?) -> Any? {

    /**
     * Always returns Unit. The kotlinx update extension runs its lambda in a compare-and-set loop,
     * so a lambda here can run more than once when another write to stateFlow wins the race. The
     * reducers received by kinds 3 and 4 must therefore tolerate being applied repeatedly.
     */
    override fun invoke(p1: Any?): Any {
        // `kind` selects which callback of the view model this instance handles.
        when (kind) {
            0 -> {
                // Any result that is not ApiSuccess, including other ApiResult subtypes, takes the
                // else branch below. On success, data is cast straight to Int.
                val result = p1 as ApiResult<*>
                if (result is ApiSuccess) {
                    // The count of the match's events of the chosen filters.
                    val count = result.data as Int
                    viewModel.stateFlow.update { it.copy(eventCount = count) }
                } else {
                    // On failure only the count is reset.
                    viewModel.stateFlow.update { it.copy(eventCount = 0) }
                }
            }
            1 -> {
                val stats = p1 as MatchFilters
                // Built from every event filter in the incoming MatchFilters, whatever its
                // selected flag. A stat is marked selected only when its facet event type appears
                // in this set.
                val eventTypeSet = stats.eventFilters
                    .map { it.eventType }
                    .toSet()
                // filtersState is always replaced with the new filters. The overview is re-marked
                // only when it already holds MatchStatsLoaded; any other overview state is kept
                // unchanged.
                viewModel.stateFlow.update { currentState ->
                    currentState.copy(
                        overviewState =
                        when (val existingStats = currentState.overviewState) {
                            is MatchStatsLoaded -> {
                                // Example: stats with facet event types A, B and null, and event
                                // filters for A and C, give isSelected true, false and false in
                                // the same order.
                                MatchStatsLoaded(
                                    existingStats.stats.map { matchStat ->
                                        matchStat.copy(
                                            isSelected = matchStat.facetEventType?.let {
                                                eventTypeSet.contains(it)
                                            } ?: false
                                        )
                                    }
                                )
                            }
                            else -> existingStats
                        },
                        filtersState = FiltersLoaded(stats),
                    )
                }
            }
            2 -> {
                // The playlist of the filtered clips, from the view model and its playlist
                // delegate.
                val mode = p1 as PlaylistMode
                // Whatever mode arrives replaces the previous skip-to-event state; nothing else in
                // the view state changes.
                viewModel.stateFlow.update { it.copy(skipToEventState = SkipToEvents(mode)) }
            }
            3 -> {
                // Kinds 3 and 4 both apply a reducer supplied by the caller to the current view
                // state. The reducer is cast without checking its parameter types, so a reducer of
                // another shape fails only when it is invoked.
                @Suppress("UNCHECKED_CAST")
                val reducer = p1 as (MatchDetailsViewState) -> MatchDetailsViewState
                viewModel.stateFlow.update { reducer(it) }
            }
            4 -> {
                @Suppress("UNCHECKED_CAST")
                val reducer = p1 as (MatchDetailsViewState) -> MatchDetailsViewState
                viewModel.stateFlow.update { reducer(it) }
            }
            5 -> {
                // A null panel and an inactive panel both leave producerEnabled false.
                val dto = p1 as ProducerPanelDTO?
                viewModel.stateFlow.update {
                    it.copy(producerEnabled = dto?.isActive ?: false)
                }
            }
            // Needs no argument. Whatever p1 holds is ignored and the producer flag is cleared.
            6 -> viewModel.stateFlow.update { it.copy(producerEnabled = false) }
            7 -> {
                val playStream = p1 as PlayStream
                // Without a recording URL the prefetch is skipped, but the stats and producer
                // handling below still run.
                val recordingUrl = playStream.recordingUrl
                if (recordingUrl != null) {
                    val uri = Uri.parse(recordingUrl)
                    if (uri != null) {
                        // Only the last path segment is tested, so a query string does not hide
                        // the .mp4 ending. A URL that ends in ".mp4" only inside its query is not
                        // prefetched.
                        val lastPathSegment = uri.lastPathSegment
                        // Only .mp4 recordings are prefetched, and each URL only once.
                        if (lastPathSegment != null && lastPathSegment.endsWith(".mp4") &&
                            PrefetchRegistry.inFlight.add(recordingUrl)
                        ) {
                            // The launched block uses only the application context, the URI and
                            // the URL, so the prefetch coroutine keeps no reference to the view
                            // model.
                            val applicationContext = viewModel.scope.context.applicationContext
                            PrefetchRegistry.scope.launch {
                                // The coroutine's own scope is passed as the second argument, so
                                // the player body runs within PrefetchRegistry.scope.
                                runPlayerBody(PlayerStateCoroutine(uri, applicationContext, recordingUrl, null, 21), this)
                            }
                        }
                    }
                }

                // The tracker receives the new stream before the flag is evaluated, whatever the
                // outcome of that evaluation.
                val playerStats = viewModel.sessionTracker
                playerStats.playStream = playStream

                // Without the read permission the flag is never consulted and the stats tile is
                // hidden.
                val userCanReadStats = if (playStream.readPlayerEventStatsPermitted) {
                    val client = playerStats.logger.client
                    // With no client the flag value is null, which never equals "on", so stats
                    // stay hidden.
                    val statsFlagValue = if (client != null) {
                        val experimentClient = client as tk1
                        var variantAndSource: s58
                        // The ordinal of experimentClient.a.d picks one of two precedence orders
                        // for the variant. Any ordinal other than 0 or 1 throws.
                        when (experimentClient.a.d.ordinal) {
                            0 -> {
                                // Stored variants take precedence over the initial ones.
                                variantAndSource = s58()
                                // The f store is loaded lazily under its own lock when its a flag
                                // is false. A copy of its map is then read, so the lookup sees a
                                // snapshot.
                                val storedVariant = synchronized(experimentClient.f) {
                                    if (!experimentClient.f.a) {
                                        experimentClient.f.a()
                                    }
                                    HashMap(experimentClient.f.g)["player_match_stats"] as r58?
                                }
                                // The "default" key in the variant's e map marks a default
                                // variant. Only a Boolean true counts; a missing or non-Boolean
                                // value is treated as not default.
                                val storedIsDefault = storedVariant?.e?.get("default") as? Boolean
                                // Example: a stored variant whose metadata lacks "default" is used
                                // at once. A stored variant with "default" true is kept only until
                                // an initial variant or a usable fallback replaces it, and its
                                // third argument, true, is passed on.
                                if (storedVariant != null && storedIsDefault != true) {
                                    variantAndSource = s58(storedVariant, 1, false)
                                } else {
                                    if (storedIsDefault == true) {
                                        variantAndSource = s58(storedVariant, 1, true)
                                    }
                                    // The initial variant, when present, wins over a default
                                    // stored one. It carries forward the third argument of
                                    // whatever was chosen so far.
                                    val initialVariant = experimentClient.a.c["player_match_stats"] as r58?
                                    if (initialVariant != null) {
                                        variantAndSource = s58(initialVariant, 4, variantAndSource.c)
                                    } else {
                                        val fallbackVariant = experimentClient.a.b
                                        val fallbackResult = s58(fallbackVariant, 6, variantAndSource.c)
                                        // The fallback replaces the current choice only when
                                        // fallbackVariant.a() is false. Otherwise the earlier
                                        // result, possibly the empty s58(), is kept.
                                        if (!fallbackVariant.a()) {
                                            variantAndSource = fallbackResult
                                        }
                                    }
                                }
                            }
                            1 -> {
                                // Initial variants take precedence over the stored ones.
                                variantAndSource = s58()
                                val initialVariant = experimentClient.a.c["player_match_stats"] as r58?
                                if (initialVariant != null) {
                                    // In this order an initial variant ends the search
                                    // immediately, and the stored map is never read or loaded.
                                    variantAndSource = s58(initialVariant, 2, false)
                                } else {
                                    // Reached only when there is no initial variant. This branch
                                    // then follows the same default and fallback rules as the
                                    // stored path above.
                                    val storedVariant = synchronized(experimentClient.f) {
                                        if (!experimentClient.f.a) {
                                            experimentClient.f.a()
                                        }
                                        HashMap(experimentClient.f.g)["player_match_stats"] as r58?
                                    }
                                    val storedIsDefault = storedVariant?.e?.get("default") as? Boolean
                                    if (storedVariant != null && storedIsDefault != true) {
                                        variantAndSource = s58(storedVariant, 1, false)
                                    } else {
                                        if (storedIsDefault == true) {
                                            variantAndSource = s58(storedVariant, 1, true)
                                        }
                                        val fallbackVariant = experimentClient.a.b
                                        val fallbackResult = s58(fallbackVariant, 6, variantAndSource.c)
                                        if (!fallbackVariant.a()) {
                                            variantAndSource = fallbackResult
                                        }
                                    }
                                }
                            }
                            else -> throw NoWhenBranchMatchedException()
                        }

                        // The flag definition comes from the g store, which is loaded lazily under
                        // its own lock in the same way as f.
                        val flag = synchronized(experimentClient.g) {
                            if (!experimentClient.g.a) {
                                experimentClient.g.a()
                            }
                            experimentClient.g.g["player_match_stats"] as c62?
                        }
                        // Flags marked for local evaluation, or without a usable variant, are evaluated on the device.
                        if (flag != null &&
                            (flag.e?.get("evaluationMode") == "local" || variantAndSource.a.a())
                        ) {
                            // emptyResult is the starting point when local evaluation yields no
                            // non-default variant.
                            val emptyResult = s58()
                            // Only this one flag key is requested, while e48.e receives a snapshot
                            // of all flags. Any exception there is logged and leaves sortedFlags
                            // null.
                            val flagKeys = setOf(flag.a)
                            val user = experimentClient.e()
                            val sortedFlags = try {
                                val flags = synchronized(experimentClient.g) {
                                    if (!experimentClient.g.a) {
                                        experimentClient.g.a()
                                    }
                                    HashMap(experimentClient.g.g)
                                }
                                e48.e(flags, flagKeys)
                            } catch (e: Exception) {
                                v02.y?.i("Error during topological sort of flags")
                                null
                            }

                            // With no sorted flags the local map is empty, so the choice below
                            // falls through to the initial or fallback variant.
                            val evaluatedVariants: Map<Any?, r58> = if (sortedFlags == null) {
                                emptyMap()
                            } else {
                                val groupProperties = user.r
                                val context = t52()
                                val groups = LinkedHashMap<Any?, Any?>()
                                val userGroups = user.q
                                if (userGroups != null && userGroups.isNotEmpty()) {
                                    // Only the first name of each group type is used. Example:
                                    // groups {"org": ["a", "b"]} give context groups {"org":
                                    // {"group_name": "a"}}, plus "group_properties" when
                                    // properties for org/a exist and are not empty.
                                    for ((groupType, groupNames) in userGroups) {
                                        if (groupNames.isNotEmpty()) {
                                            val groupName = groupNames.first()
                                            val group = LinkedHashMap<String, Any?>()
                                            group["group_name"] = groupName
                                            val properties = groupProperties?.get(groupType)?.get(groupName)
                                            if (properties != null && properties.isNotEmpty()) {
                                                group["group_properties"] = properties
                                            }
                                            groups[groupType] = group
                                        }
                                    }
                                    // context["groups"] is set only when the user has at least one
                                    // group type; a group type with an empty name list adds no
                                    // entry.
                                    context["groups"] = groups
                                }
                                // filterValues drops every user field that is null, so absent
                                // fields never appear as keys.
                                val userContext = LinkedHashMap(
                                    mapOf(
                                        "user_id" to user.a,
                                        "device_id" to user.b,
                                        "country" to user.c,
                                        "region" to user.d,
                                        "dma" to user.e,
                                        "city" to user.f,
                                        "language" to user.g,
                                        "platform" to user.h,
                                        "version" to user.i,
                                        "os" to user.j,
                                        "device_manufacturer" to user.k,
                                        "device_brand" to user.l,
                                        "device_model" to user.m,
                                        "carrier" to user.n,
                                        "library" to user.o,
                                        "user_properties" to user.p,
                                        "groups" to userGroups,
                                        "group_properties" to groupProperties
                                    ).filterValues { it != null }
                                )
                                // Groups and their properties reach the evaluation only through
                                // context["groups"] built above. They are removed here so the user
                                // entry never carries them.
                                userContext.remove("groups")
                                userContext.remove("group_properties")
                                context["user"] = userContext

                                val engine = experimentClient.e
                                val logger = engine.q as gm1?
                                logger?.a { "Evaluating flags $sortedFlags with context $context" }
                                // results is filled with one entry per flag that resolves. The
                                // same map is handed to x52 together with the context.
                                val results = LinkedHashMap<Any?, j62>()
                                val target = x52(context, results)
                                // Flags are evaluated in the order e48.e returned them.
                                for (flagItem in sortedFlags) {
                                    val evaluatedFlag = flagItem as c62
                                    logger?.e { "Evaluating flag $evaluatedFlag with target $target" }
                                    var variant: j62? = null
                                    // Segments are tried in order, and the first one that yields a
                                    // non-null variant decides the flag.
                                    for (segmentItem in evaluatedFlag.c) {
                                        val segment = segmentItem as f62
                                        logger?.e { "Evaluating segment $segment with target $target" }
                                        val conditions = segment.b
                                        var segmentVariant: j62? = null
                                        if (conditions != null) {
                                            // Outer list is OR-ed, inner lists are AND-ed.
                                            for (andConditions in conditions) {
                                                var allMatch = true
                                                for (conditionItem in andConditions as List<*>) {
                                                    val condition = conditionItem as q52
                                                    val filterValues = condition.c
                                                    // The property value is whatever target.b returns
                                                    // for the condition's a field. A null value takes
                                                    // the missing-property rules below.
                                                    val propertyValue = target.b(condition.a)
                                                    val operator = condition.b
                                                    // Example: a missing property with operator "is" and
                                                    // filter values ["(none)"] matches. The same
                                                    // property with "is not" does not match, and "set is
                                                    // not" or "regex does not match" match whatever the
                                                    // filter values are.
                                                    val matches = if (propertyValue == null) {
                                                        val expectsNone = filterValues.contains("(none)")
                                                        when (operator) {
                                                            "is", "contains", "less", "less or equal",
                                                            "greater", "greater or equal", "version less",
                                                            "version less or equal", "version greater",
                                                            "version greater or equal", "set is",
                                                            "set contains", "set contains any" -> expectsNone
                                                            "is not", "does not contain", "set does not contain",
                                                            "set does not contain any" -> !expectsNone
                                                            "set is not", "regex does not match" -> true
                                                            else -> false
                                                        }
                                                    } else {
                                                        when (operator) {
                                                            "set is", "set is not", "set contains",
                                                            "set does not contain", "set contains any",
                                                            "set does not contain any" -> {
                                                                // A collection property is turned into a set of the
                                                                // strings jw1.m returns. Any other value is parsed
                                                                // as JSON text, so a string such as ["a","b"] is
                                                                // decoded rather than compared as one text value.
                                                                val propertyValues: Set<String>? =
                                                                    if (propertyValue is Collection<*>) {
                                                                        propertyValue.mapNotNull { jw1.m(it) }.toSet()
                                                                    } else {
                                                                        val element = try {
                                                                            @Suppress("UNCHECKED_CAST")
                                                                            g62.a.decodeFromString(
                                                                                g62.a.serializersModule.serializer(typeOf<JsonElement>()) as KSerializer<JsonElement>,
                                                                                propertyValue.toString()
                                                                            )
                                                                        } catch (e: SerializationException) {
                                                                            // Text that is not valid JSON gives no element. The
                                                                            // set operator then fails through the null check
                                                                            // below.
                                                                            null
                                                                        }
                                                                        if (element != null) {
                                                                            g62.e(element).mapNotNull { jw1.m(it) }.toSet()
                                                                        } else {
                                                                            null
                                                                        }
                                                                    }
                                                                // A value that cannot be turned into a set makes
                                                                // every set operator false, the negated ones
                                                                // included.
                                                                if (propertyValues == null) {
                                                                    false
                                                                } else {
                                                                    when (operator) {
                                                                        "set is" -> propertyValues == filterValues
                                                                        "set is not" -> propertyValues != filterValues
                                                                        "set contains" ->
                                                                            jw1.u(propertyValues, filterValues)
                                                                        "set does not contain" ->
                                                                            !jw1.u(propertyValues, filterValues)
                                                                        "set contains any" ->
                                                                            filterValues.any { jw1.r(it, propertyValues) }
                                                                        "set does not contain any" ->
                                                                            filterValues.none { jw1.r(it, propertyValues) }
                                                                        else -> false
                                                                    }
                                                                }
                                                            }
                                                            else -> {
                                                                // When jw1.m returns null for a present value, every
                                                                // scalar operator is false, even "is not" and "does
                                                                // not contain".
                                                                val text = jw1.m(propertyValue)
                                                                if (text == null) {
                                                                    false
                                                                } else {
                                                                    when (operator) {
                                                                        "is" -> jw1.r(text, filterValues)
                                                                        "is not" -> !jw1.r(text, filterValues)
                                                                        "contains" -> jw1.q(text, filterValues)
                                                                        "does not contain" -> !jw1.q(text, filterValues)
                                                                        "less", "less or equal", "greater",
                                                                        "greater or equal" ->
                                                                            jw1.o(text, operator, filterValues) { value: String ->
                                                                                value.toDoubleOrNull()
                                                                            }
                                                                        "version less", "version less or equal",
                                                                        "version greater", "version greater or equal" ->
                                                                            jw1.o(text, operator, filterValues, h42.w)
                                                                        "regex match" -> jw1.t(text, filterValues)
                                                                        "regex does not match" -> !jw1.t(text, filterValues)
                                                                        else -> false
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                    // allMatch holds the result of the last condition
                                                    // checked, and the loop stops at the first failure.
                                                    // An empty inner list therefore leaves allMatch true
                                                    // and the group matches.
                                                    allMatch = matches
                                                    if (matches) {
                                                        logger?.e { "Condition $condition matched" }
                                                    } else {
                                                        logger?.e { "Condition $condition did not match" }
                                                        break
                                                    }
                                                }
                                                // The first OR-group whose conditions all hold
                                                // assigns the variant, and no later group is tried.
                                                if (allMatch) {
                                                    // These verbose lines print only when the logger
                                                    // level's ordinal is 0 or lower.
                                                    if (logger != null && logger.a.ordinal <= 0) {
                                                        println("VERBOSE [${logger.b}] Segment conditions matched, bucketing target.")
                                                    }
                                                    // The bucket key from engine.j indexes the flag's
                                                    // variant map. A key with no entry gives a null
                                                    // variant, and the next segment is tried.
                                                    segmentVariant = evaluatedFlag.b[engine.j(target, segment)] as j62?
                                                    break
                                                }
                                            }
                                        } else {
                                            if (logger != null && logger.a.ordinal <= 0) {
                                                println("VERBOSE [${logger.b}] Segment conditions are null, bucketing target.")
                                            }
                                            // A segment with null conditions matches every target
                                            // and goes straight to bucketing.
                                            segmentVariant = evaluatedFlag.b[engine.j(target, segment)] as j62?
                                        }
                                        // variant is overwritten for every segment tried, so it
                                        // stays null only when no segment yields a variant.
                                        variant = segmentVariant
                                        if (segmentVariant == null) {
                                            continue
                                        }
                                        // Flag, segment and variant metadata are merged in that order.
                                        val metadata = LinkedHashMap<Any?, Any?>()
                                        // Later sources overwrite earlier keys. Example: flag
                                        // {"evaluationMode": "local"}, segment {"k": 1} and
                                        // variant {"k": 2} merge to {"evaluationMode": "local",
                                        // "k": 2}.
                                        for (source in arrayOf(evaluatedFlag.e, segment.d, segmentVariant.t)) {
                                            if (source != null) {
                                                metadata.putAll(source)
                                            }
                                        }
                                        // The resolved variant keeps q, r and s from the segment
                                        // variant. Its metadata is the merged map, or null when
                                        // all three sources were absent or empty.
                                        variant = j62(
                                            segmentVariant.q,
                                            segmentVariant.r,
                                            segmentVariant.s,
                                            if (metadata.isEmpty()) null else metadata
                                        )
                                        logger?.e { "Segment $segment matched with variant $variant" }
                                        break
                                    }
                                    val result = variant
                                    if (result != null) {
                                        // Only flags that resolved are recorded. An unresolved
                                        // flag has no entry, so the lookup further on returns null
                                        // for it.
                                        results[evaluatedFlag.a] = result
                                    } else {
                                        logger?.a { "Flag $evaluatedFlag did not resolve to a variant" }
                                    }
                                }
                                logger?.a { "Evaluation results: $results" }
                                // Each evaluated variant becomes an r58. Its string value comes
                                // from r, its payload from s, its experiment key from the merged
                                // metadata, and q and the metadata are passed through.
                                results.mapValues { (_, value) ->
                                    val metadata = value.t
                                    val experimentKey = metadata?.get("experimentKey")?.toString()
                                    val variantValue = value.r?.toString()
                                    var payload = value.s
                                    // A map payload goes through g03.K and any other collection
                                    // through g03.J. Other payload types are passed on unchanged.
                                    if (payload != null) {
                                        if (payload is Map<*, *>) {
                                            payload = g03.K(payload)
                                        } else if (payload is Collection<*>) {
                                            payload = g03.J(payload)
                                        }
                                    }
                                    r58(variantValue, payload, experimentKey, value.q, metadata)
                                }
                            }

                            val localVariant = evaluatedVariants["player_match_stats"]
                            val localIsDefault = localVariant?.e?.get("default") as? Boolean
                            // A local variant that is not marked default wins outright.
                            variantAndSource = if (localVariant != null && localIsDefault != true) {
                                s58(localVariant, 7, false)
                            } else {
                                // A default local variant is kept only as a candidate, and its
                                // true third argument carries into whichever initial or fallback
                                // variant replaces it.
                                val localResult = if (localIsDefault == true) {
                                    s58(localVariant, 7, true)
                                } else {
                                    emptyResult
                                }
                                val initialVariant = experimentClient.a.c["player_match_stats"] as r58?
                                if (initialVariant != null) {
                                    s58(initialVariant, 4, localResult.c)
                                } else {
                                    val fallbackVariant = experimentClient.a.b
                                    val fallbackResult = s58(fallbackVariant, 6, localResult.c)
                                    // As in the stored path, the fallback is used only when
                                    // fallbackVariant.a() is false; otherwise the local result,
                                    // possibly emptyResult, stands.
                                    if (fallbackVariant.a()) localResult else fallbackResult
                                }
                            }
                        }
                        // experimentClient.c receives the chosen variant only when
                        // experimentClient.a.j is set. The value returned below is the same in
                        // both cases.
                        if (experimentClient.a.j) {
                            experimentClient.c(variantAndSource)
                        }
                        // The flag's value is the a field of the chosen variant. It is null when
                        // no variant was chosen.
                        variantAndSource.a?.a
                    } else null
                    // Only the exact string "on" enables stats; any other value, null included,
                    // hides the tile.
                    statsFlagValue == "on"
                } else false

                // The tile flag and team membership are rewritten on every stream update, so a
                // stream that loses the flag hides a tile shown earlier.
                playerStats.uiState.update {
                    it.copy(
                        showStatsTile = userCanReadStats,
                        isTeamMember = playStream.isTeamMember
                    )
                }

                // Stats are loaded through the controller whenever the flag allows it. A
                // per-player load is added below only while the stream is recording.
                if (userCanReadStats) {
                    viewModel.statsController.load()
                    if (playStream.status == StreamStatus.Recording.INSTANCE) {
                        val claiming = playStream.jerseyClaiming
                        // The flag is read back from the tracker's state instead of reusing the
                        // local value, so a write by another caller in between takes effect.
                        if (playerStats.uiState.value.showStatsTile) {
                            when (claiming) {
                                is JerseyClaiming.AssignedJersey -> {
                                    // With no jersey number, or no team for the own side, no
                                    // per-player load starts. Any earlier job keeps running in
                                    // that case.
                                    claiming.jerseyNumber?.let { number ->
                                        playerStats.getTeamHomeAway(TeamSide.OWN)?.let { team ->
                                            playerStats.statsJob?.cancel()
                                            playerStats.statsJob = playerStats.launchLoad(
                                                team,
                                                number,
                                                {},
                                                {}
                                            )
                                        }
                                    }
                                }
                                else -> {}
                            }
                        }
                    }
                }

                // On every stream update the producer flag follows the stream's permission, whether
                // or not stats are shown.
                viewModel.stateFlow.update { it.copy(producerEnabled = playStream.producerPanelPermitted) }
            }
            // The argument is ignored, and the stream state is marked failed.
            8 -> viewModel.stateFlow.update { it.copy(streamState = RequestFailed) }
            9 -> {
                // Filters arrive as an untyped list and are split by subtype below. Elements that
                // are not a player, team or event filter are dropped.
                val filters = p1 as List<*>
                val initial = viewModel.filterSelection
                // A missing text gives an empty set. Player ids and event types are only trimmed,
                // while jersey entries are also upper-cased.
                val playerIds = initial.playerIds?.let { text ->
                    FilterValues.parse(text) { it.trim() }
                } ?: emptySet()
                val jerseys = initial.jerseys?.let { text ->
                    FilterValues.parse(text) { it.trim().uppercase() }
                } ?: emptySet()
                // Only "own" and "opponent", after trimming, choose a side; any other text, or
                // none, means no side preselection.
                val side = when (initial.teamSide?.trim()) {
                    "own" -> TeamSide.OWN
                    "opponent" -> TeamSide.OPPONENT
                    else -> null
                }
                val eventTypes = initial.eventTypes?.let { text ->
                    FilterValues.parse(text) { it.trim() }
                } ?: emptySet()
                // A non-empty value in any one of the four parts counts as a preselection. It then
                // routes the result through selectionHandler instead of onFiltersReady.
                val hasPreselection = playerIds.isNotEmpty() || jerseys.isNotEmpty() || side != null ||
                    eventTypes.isNotEmpty()

                var players = filters.filterIsInstance<MatchFilter.PlayerFilter>()
                if (hasPreselection) {
                    players = players.map { filter ->
                        when (filter) {
                            is MatchFilter.PlayerFilter.IdBased ->
                                if (playerIds.contains(filter.id.removePrefix("user:"))) {
                                    filter.copy(selected = true)
                                } else {
                                    filter
                                }
                            is MatchFilter.PlayerFilter.JerseyBased ->
                                if (jerseys.contains("${filter.teamSide}:${filter.jerseyNumber}")) {
                                    filter.copy(selected = true)
                                } else {
                                    filter
                                }
                        }
                    }
                }

                var teams = filters.filterIsInstance<MatchFilter.TeamFilter>()
                // Every team filter on the preselected side is marked selected; the others keep
                // their current flag.
                if (side != null) {
                    teams = teams.map { filter ->
                        if (filter.teamSide == side) filter.copy(selected = true) else filter
                    }
                }

                var events = filters.filterIsInstance<MatchFilter.EventFilter>()
                if (eventTypes.isNotEmpty()) {
                    // Event filters are matched on eventType.value against the parsed set;
                    // unmatched filters keep their current flag.
                    events = events.map { filter ->
                        if (eventTypes.contains(filter.eventType.value)) filter.copy(selected = true) else filter
                    }
                }

                // onPreselected runs before selectionHandler receives the three marked lists.
                // Without a preselection the unmodified filters are wrapped in MatchFilters and
                // passed to onFiltersReady.
                if (hasPreselection) {
                    initial.onPreselected()
                    initial.selectionHandler(players, teams, events)
                } else {
                    initial.onFiltersReady(MatchFilters(players, teams, events))
                }
            }
            10 -> {
                val error = p1 as Exception
                // The filters state is marked failed before the error is logged, so the state
                // changes even if logging throws.
                viewModel.stateFlow.update { it.copy(filtersState = FiltersFailed) }
                ErrorLogger.log(error)
            }
            11 -> {
                val bytes = p1 as ByteArray
                viewModel.stateFlow.update {
                    // The image content of the existing heatmap state is replaced through
                    // HeatmapViewState.copy, using the bytes exactly as received.
                    it.copy(heatmapViewState = HeatmapViewState.copy(it.heatmapViewState, LoadedImage(bytes), null, null, 0, 14))
                }
            }
            12 -> viewModel.stateFlow.update {
                // Same copy as the loaded case, with ImageFailed as the content. The argument is
                // ignored.
                it.copy(heatmapViewState = HeatmapViewState.copy(it.heatmapViewState, ImageFailed, null, null, 0, 14))
            }
            13 -> {
                val passing = p1 as MatchPassing
                viewModel.stateFlow.update {
                    // Only the content of the passing sub-state changes; its other fields are
                    // kept.
                    it.copy(passingViewState = it.passingViewState.copy(content = PassingLoaded(passing)))
                }
            }
            14 -> {
                // Here the error is logged before the passing content is marked failed.
                ErrorLogger.log(p1 as Exception)
                viewModel.stateFlow.update {
                    it.copy(passingViewState = it.passingViewState.copy(content = PassingFailed))
                }
            }
            15 -> {
                @Suppress("UNCHECKED_CAST")
                val stats = p1 as List<MatchStat>
                // Unlike kind 1, the selection marks come from the filters already held in the
                // current state, read inside the update lambda so they match the state being
                // replaced.
                viewModel.stateFlow.update { currentState ->
                    val eventTypeSet = currentState.filterLists().eventFilters
                        .map { it.eventType }
                        .toSet()
                    // Physical-category stats are dropped before marking, and a stat with no facet
                    // event type is never selected. Any earlier overview state is replaced.
                    currentState.copy(
                        overviewState = MatchStatsLoaded(
                            stats
                                .filter { it.category != StatCategory.PHYSICAL }
                                .map { matchStat ->
                                    matchStat.copy(
                                        isSelected = matchStat.facetEventType?.let {
                                            eventTypeSet.contains(it)
                                        } ?: false
                                    )
                                }
                        )
                    )
                }
            }
            16 -> viewModel.stateFlow.update {
                // A failed stats load also switches the selected tab to Events.
                it.copy(overviewState = MatchStatsFailed, selectedTab = MatchDetailsTab.Events)
            }
            17 -> {
                val list = p1 as List<*>
                viewModel.stateFlow.update {
                    // The shot list is stored as received, without checking the type of its
                    // elements.
                    it.copy(shotMapViewState = it.shotMapViewState.copy(content = ShotsLoaded(list)))
                }
            }
            else -> {
                // Every kind not listed above, including negative values, lands here and treats
                // the argument as an Exception for the shot map.
                ErrorLogger.log(p1 as Exception)
                viewModel.stateFlow.update {
                    it.copy(shotMapViewState = it.shotMapViewState.copy(content = ShotsFailed))
                }
            }
        }

        // The declared return type is Any, but every kind returns Unit.
        return Unit
    }
}
