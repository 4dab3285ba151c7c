/*
 * Enumerates three states, LOADING, SUCCESS and ERROR, with no attached data.
 */
package tj.teztar.deliver.data.models.network

enum class Status{
    LOADING,
    SUCCESS,
    ERROR
}
