package app.configeditor.lambdas

class ConfigValueChangeHandler(

    val onChange: (List<String>, String) -> Unit,
    val items: List<String>,
    val value: String,
    val kind: Int

) :  (Any?) -> Unit {
    override fun invoke(newValue: Any?) {
        // Kinds 0 to 5 expect a String input; any other kind expects a Boolean and passes it on as
        // text. value is always appended to items.
        if(kind in 0..5) {
            onChange(items + value, newValue as String)
        }
        else {
            onChange(items + value, (newValue as Boolean).toString())
        }
    }
}
