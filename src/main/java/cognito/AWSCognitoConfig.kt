/*
 * Immutable value holding a Cognito account id, identity pool id and region.
 */
package cognito

import app.region.Region

data class AWSCognitoConfig(
    val accountId: String,
    val identityPoolId: String,
    val region: Region
)
