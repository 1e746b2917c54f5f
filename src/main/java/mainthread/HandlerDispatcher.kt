package mainthread

import kotlinx.coroutines.Delay
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.MainCoroutineDispatcher

/**
 * A [MainCoroutineDispatcher] that also implements [Delay].
 */
@OptIn(InternalCoroutinesApi::class)
public abstract class HandlerDispatcher : MainCoroutineDispatcher(), Delay
