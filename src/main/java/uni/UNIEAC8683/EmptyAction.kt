/*
 * A shared no-argument callback that does nothing when invoked.
 */
package uni.UNIEAC8683

object EmptyAction: () -> Unit {
  override fun invoke() {}
}
