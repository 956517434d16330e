package uni.UNIEAC8683

// No-op callback
object NoOpAction: () -> Unit {
    /**
     * Has no side effects, so repeated calls change nothing.
     */
    override fun invoke() {
    }
}
