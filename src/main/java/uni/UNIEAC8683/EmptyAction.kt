package uni.UNIEAC8683

import kotlin.jvm.functions.Function0

/**
 * A stateless no-op callback, so a single shared instance serves every caller.
 */
object EmptyAction: Function0<Unit> {
  override fun invoke() {}
}
