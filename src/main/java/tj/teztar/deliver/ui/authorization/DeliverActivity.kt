package tj.teztar.deliver.ui.authorization

/** The name the moderation screen switches to the main screen's activity under. */
typealias DeliverActivity = tj.teztar.deliver.ui.MainActivity
