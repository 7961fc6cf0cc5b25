package cn.elmetro.mflsyd.vm

import action.ActionScope

class RingtoneActionBlock(
    private val action: Int
) : Function1<ActionScope, Unit> {
    // The index selects which request block gets installed on the scope.
    override fun invoke(scope: ActionScope) {
        // 0 and 1 pick specific blocks; any other value, including negatives, falls back to
        // launchConfig.
        when (action) {
            0 -> scope.action = ringtoneCategory(scope)
            1 -> scope.action = fixedRingtone(scope)
            else -> scope.action = launchConfig(scope)
        }
    }
}
