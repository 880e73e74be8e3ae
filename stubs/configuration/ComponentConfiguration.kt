// Stand-in for the Checkout components SDK's ComponentConfiguration (no registry serves the SDK): the type of a
// standalone component's configuration; the app calls none of its members.
package configuration

interface ComponentConfiguration
