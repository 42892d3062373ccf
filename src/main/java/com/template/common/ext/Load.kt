package com.template.common.ext

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/** Runs [loader] off the main thread; chain [then] to receive its result on the main thread. */
fun <T> load(loader: () -> T): Deferred<T> = GlobalScope.async(Dispatchers.IO) { loader() }

infix fun <T> Deferred<T>.then(block: (T) -> Unit) = GlobalScope.launch(Dispatchers.Main) { block(await()) }
