package app.configeditor.lambdas

class ConfigValueChangeHandler(

    val onChange: (List<String>, String) -> Unit,
    val path: List<String>,
    val key: String,
    val kind: Int

) :  (Any?) -> Unit {
    override fun invoke(newValue: Any?) {
        // Kinds 0 to 5 expect a String input; any other kind expects a Boolean and passes it on as
        // text. key is always appended to path.
        if(kind in 0..5) {
            onChange(path + key, newValue as String)
        }
        else {
            onChange(path + key, (newValue as Boolean).toString())
        }
    }
}
