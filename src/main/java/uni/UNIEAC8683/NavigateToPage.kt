package uni.UNIEAC8683

import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.framework.extapi.NavigateToOptions

/**
 * Pushes a new page for the given URL through the uni-app navigateTo API.
 */
open class NavigateToPage() : (String) -> Unit {
    override fun invoke(url: String) {
        navigateTo(NavigateToOptions(url = url))
    }
}
