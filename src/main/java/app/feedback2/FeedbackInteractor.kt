package app.feedback2

import app.flow.Renderer2
import kotlinx.coroutines.flow.Flow

/**
 * Each suspend method yields a Flow of UI events; didEnterValue emits the entered text as strings.
 */
interface FeedbackInteractor : Renderer2<PribeFenVM> {
    suspend fun didCollapse(): Flow<Unit>

    suspend fun didEnterValue(): Flow<String>

    suspend fun didTapClose(): Flow<Unit>

    suspend fun didTapSave(): Flow<Unit>
}
