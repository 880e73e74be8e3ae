/*
 * A closed set of address display states: loaded with a title and subtitle, loading, or none.
 */
package address3

sealed class AddressVM {
   data class LoadedAddressVM(val title: String, val subtitle: String): AddressVM()
   object LoadingAddressVM: AddressVM()
   object NoAddressVM: AddressVM()
}
