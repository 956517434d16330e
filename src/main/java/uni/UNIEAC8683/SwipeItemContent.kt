/*
 * Builds the default slot content for one swipe row from an item's JSON fields. It shows an
 * avatar, the nickname, the content text and up to three optional detail rows for gender, age and
 * status. Clicking the card uses an EditEntryNavigation built from the page and the item. Each
 * optional row either renders with its own key or leaves a v-if comment placeholder, so all three
 * positions in the detail row stay filled.
 */
package uni.UNIEAC8683

import io.dcloud.uniapp.vue.createCommentVNode
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

class SwipeItemContent (private val item: UTSJSONObject, private val page: GenAiPartnerWriteAddAiWorld): () -> UTSArray<Any> {
  override fun invoke(): UTSArray<Any> {
    // The avatar falls back to page.defaultFace only when the field equals the empty string, and
    // any other value, including a missing one, becomes the src. Flag 8 with "onClick" makes the
    // handler the outer view's only dynamic prop, because a new EditEntryNavigation is built on
    // each render.
    return utsArrayOf(
      createElementVNode("view", utsMapOf("class" to "bgF br5p p10p row", "onClick" to EditEntryNavigation(page,item)), utsArrayOf(
        createElementVNode("view", null, utsArrayOf(
          createElementVNode("image", utsMapOf("src" to (if (item["avatar"] == "") page.defaultFace else item["avatar"]), "mode" to "scaleToFill", "class" to "w45p h45p br5p"), null, 8, utsArrayOf(
            "src"
          ))
        )),
        createElementVNode("view", utsMapOf("class" to "ml10p f1"), utsArrayOf(
          createElementVNode("view", null, utsArrayOf(
            createElementVNode("text", null, toDisplayString(item["nickname"]), 1)
          )),
          createElementVNode("view", utsMapOf("class" to "mt5p f1"), utsArrayOf(
            createElementVNode("text", utsMapOf("class" to "fs13p gray l2 toe"), toDisplayString(item["content"]), 1)
          )),
          createElementVNode("view", utsMapOf("class" to "row aic mt5p"), utsArrayOf(
            if (isTrue(item["gender"] != null && item["gender"] != "")) {
              // The gender row appears when the field is neither null nor empty. A value of 1
              // shows 男, 2 shows 女, and any other value, such as 3, shows 保密.
              createElementVNode("view", utsMapOf("key" to 0, "class" to "mr15p row aic"), utsArrayOf(
                createElementVNode("view", null, utsArrayOf(
                  createElementVNode("text", utsMapOf("class" to "fs14p gray"), "性别：")
                )),
                createElementVNode("view", null, utsArrayOf(
                  createElementVNode("text", utsMapOf("class" to "fs14p"), toDisplayString(if (item["gender"] == 1) {
                    "男"
                  } else if (item["gender"] == 2) {
                    "女"
                  } else {
                    "保密"
                  }), 1)
                ))
              ))
            } else {
              createCommentVNode("v-if", true)
            },
            if (isTrue(item["age"] != null && item["age"] != "")) {
              // Age is shown as stored, and toDisplayString turns numbers and strings alike into
              // text. Key 1 keeps this row distinct from the gender and status rows.
              createElementVNode("view", utsMapOf("key" to 1, "class" to "mr15p row aic"), utsArrayOf(
                createElementVNode("view", null, utsArrayOf(
                  createElementVNode("text", utsMapOf("class" to "fs14p gray"), "年龄：")
                )),
                createElementVNode("view", null, utsArrayOf(
                  createElementVNode("text", utsMapOf("class" to "fs14p"), toDisplayString(item["age"]), 1)
                ))
              ))
            } else {
              createCommentVNode("v-if", true)
            },
            if (isTrue(item["life"] != null && item["life"] != "" && (item["life"] == 0 || item["life"] == 1))) {
              // The status row needs the field to equal 0 or 1, so a life of 2 gives the
              // placeholder. A value of 1 shows 死亡 and 0 shows 正常.
              createElementVNode("view", utsMapOf("key" to 2, "class" to "row aic"), utsArrayOf(
                createElementVNode("view", null, utsArrayOf(
                  createElementVNode("text", utsMapOf("class" to "fs14p gray"), "状态：")
                )),
                createElementVNode("view", null, utsArrayOf(
                  createElementVNode("text", utsMapOf("class" to "fs14p"), toDisplayString(if (item["life"] == 1) {
                    "死亡"
                  } else {
                    "正常"
                  }), 1)
                ))
              ))
            } else {
              createCommentVNode("v-if", true)
            }
          ))
        ))
      ), 8, utsArrayOf(
        "onClick"
      ))
    )
  }
}
