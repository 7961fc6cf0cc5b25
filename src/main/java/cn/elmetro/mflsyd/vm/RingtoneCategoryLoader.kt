/*
 * When applied to an ActionScope, stores a deferred category page load; nothing loads until
 * scope.action runs.
 */
package cn.elmetro.mflsyd.vm

import action.ActionScope

class RingtoneCategoryLoader(
    private val categoryName: String,
    private val page: Int,
    private val pageSize: Int
) : Function1<ActionScope, Unit> {
    override operator fun invoke(scope: ActionScope) {
        scope.action = { loadRingtonesByCategory(categoryName, page, pageSize, scope) }
    }
}
