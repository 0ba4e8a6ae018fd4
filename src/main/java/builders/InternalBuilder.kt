package builders

/** The builder that an ads config was built from ([adconfig.AdConfigBuilder]), kept in the config. */
typealias InternalBuilder = adconfig.AdConfigBuilder
