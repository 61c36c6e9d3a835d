/*
 * Names color roles as singleton ColorRole objects grouped under lowercase namespace objects and
 * referenced as ColorRoles.primary.Default; each role is a Kotlin object, so roles compare by
 * identity and carry no value of their own.
 */
package com.e2p.dal

object ColorRoles {
    object primary {
        object Default : ColorRole

        object Container : ColorRole
    }

    object onPrimary {
        object Default : ColorRole

        object Container : ColorRole
    }

    object secondary {
        object Default : ColorRole

        object Container : ColorRole
    }

    object onSecondary {
        object Default : ColorRole

        object Container : ColorRole
    }

    object tertiary {
        object Default : ColorRole

        object Container : ColorRole
    }

    object onTertiary {
        object Default : ColorRole

        object Container : ColorRole
    }

    object error {
        object Default : ColorRole

        object Container : ColorRole
    }

    object onError {
        object Default : ColorRole

        object Container : ColorRole
    }

    /**
     * surface is the only group with four roles, adding ContainerLow and ContainerHigh beyond
     * Container.
     */
    object surface {
        object Default : ColorRole

        object Container : ColorRole

        object ContainerLow : ColorRole

        object ContainerHigh : ColorRole
    }

    object onSurface {
        object Default : ColorRole

        object Variant : ColorRole
    }

    object outline {
        object Default : ColorRole

        object Variant : ColorRole
    }

    /**
     * inverse has no Default, and its members are objects distinct from those in the groups they
     * are named after.
     */
    object inverse {
        object Surface : ColorRole

        object Primary : ColorRole

        object OnSurface : ColorRole
    }

    /**
     * feature and onFeature each hold only a Default role.
     */
    object feature {
        object Default : ColorRole
    }

    object onFeature {
        object Default : ColorRole
    }
}
