package uni.UNIEAC8683

import io.dcloud.uts.UTSJSONObject

/** The app's store: the signed-in account ({_id, nickname, avatar}) and whether one is signed in. */
open class State(open var userInfo: UTSJSONObject = UTSJSONObject(), open var isLogin: Boolean = false)

val state = State()
