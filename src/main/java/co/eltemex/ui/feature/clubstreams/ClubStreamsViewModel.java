/*
 * Backs a screen of one club's streams. The Club comes from the "club" argument in the
 * SavedStateHandle and is wrapped in a ClubStreamSource. A Pager over ClubStreamsPagingSource then
 * produces the streams flow, bound to the view-model scope through Flows.cachedIn.
 */
package co.eltemex.ui.feature.clubstreams;

import androidx.paging.Pager;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.paging.PagingConfig;

import kotlin.jvm.internal.Intrinsics;

import co.eltemex.domain.models.ui.Club;

import streams.ClubStreamsPagingSource;

import repository.StreamsRepository;

import java.util.Objects;

import defaults.ClubStreamsDefaults;

import logging.ClubStreamsLogging;

import flows.Flows;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

import streaming.ClubStreamSource;

import androidx.lifecycle.ViewModelKt;

public final class ClubStreamsViewModel extends ViewModel {
    public final ClubStreamSource streamSource;
    public final StateFlow streams;

    public ClubStreamsViewModel(SavedStateHandle savedStateHandle, StreamsRepository repository) {
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        Intrinsics.checkNotNullParameter(repository, "repository");
        ClubStreamsDefaults instance = ClubStreamsDefaults.instance;
        // Throws NullPointerException if ClubStreamsLogging.instance is null, before any argument
        // is read.
        Objects.requireNonNull(ClubStreamsLogging.instance);
        String paramName = "club";
        Club club = (Club) savedStateHandle.get(paramName);
        // A missing or null argument stops construction; here the message reads "'club' argument
        // is mandatory, but was not present!".
        if (club == null) {
            throw new RuntimeException("'" + paramName + "' argument is mandatory, but was not present!");
        }
        this.streamSource = new ClubStreamSource(club);
        // Pages of five items with a prefetch distance of zero.
        PagingConfig config = new PagingConfig(5, 0);
        // streamSource is assigned before this view model is handed to the paging source.
        ClubStreamsPagingSource pagingSource = new ClubStreamsPagingSource(this, repository, 4);
        Pager pager = new Pager(config, pagingSource);
        this.streams = Flows.cachedIn((Flow) pager.getFlow(), ViewModelKt.getViewModelScope(this));
    }
}
