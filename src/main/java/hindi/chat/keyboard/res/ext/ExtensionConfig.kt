package hindi.chat.keyboard.res.ext

/** The config type an [Extension] carries; Extension only bounds its type parameter with it. */
interface ExtensionConfig
